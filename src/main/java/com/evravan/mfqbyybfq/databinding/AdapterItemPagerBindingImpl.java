// What the data-binding compiler generates for layout/adapter_item_pager.xml (a layout only the mapper names; no views bound).
package com.evravan.mfqbyybfq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterItemPagerBindingImpl extends ViewDataBinding {
    public AdapterItemPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
