// What the data-binding compiler generates for layout/item_history.xml.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for one history row; it declares no variables, so setVariable returns false for
 * every id and executeBindings writes nothing.
 */
public class ItemHistoryBindingImpl extends ItemHistoryBinding {
    public ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
