// What the data-binding compiler generates for layout/fragment_search.xml.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {
    public FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /** Accepts BR.searchViewModel (9); the layout binds nothing from it. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return variableId == 9;
    }

    @Override
    protected void executeBindings() {
    }
}
