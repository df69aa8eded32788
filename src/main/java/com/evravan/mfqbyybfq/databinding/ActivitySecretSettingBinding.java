// What the data-binding compiler generates for layout/activity_secret_setting.xml: one field per view id that code uses.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravan.mfqbyybfq.R;

public abstract class ActivitySecretSettingBinding extends ViewDataBinding {
    public final ImageView ivBack;

    protected ActivitySecretSettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivBack = root.findViewById(R.id.iv_back);
    }
}
