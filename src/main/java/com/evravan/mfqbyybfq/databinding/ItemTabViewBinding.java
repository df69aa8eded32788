// What the data-binding compiler generates for layout/item_tab_view.xml: one field per view id that code uses.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravan.mfqbyybfq.R;

public abstract class ItemTabViewBinding extends ViewDataBinding {
    public final TextView titleText;
    public final View indicatorView;

    protected ItemTabViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.title_text);
        this.indicatorView = root.findViewById(R.id.indicator_view);
    }
}
