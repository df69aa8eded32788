// What the data-binding compiler generates for layout/dialog_tip.xml: one field per view id that code uses.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravan.mfqbyybfq.R;

public abstract class DialogTipBinding extends ViewDataBinding {
    public final TextView tvContent;
    public final TextView tvConfirm;
    public final TextView tvCancel;

    protected DialogTipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvContent = root.findViewById(R.id.tv_content);
        this.tvConfirm = root.findViewById(R.id.tv_confirm);
        this.tvCancel = root.findViewById(R.id.tv_cancel);
    }
}
