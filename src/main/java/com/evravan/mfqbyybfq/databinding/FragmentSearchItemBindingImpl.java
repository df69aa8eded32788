// What the data-binding compiler generates for layout/fragment_search_item.xml.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentSearchItemBindingImpl extends FragmentSearchItemBinding {
    public FragmentSearchItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /** Accepts BR.searchItemViewModel (8); the layout binds nothing from it. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return variableId == 8;
    }

    @Override
    protected void executeBindings() {
    }
}
