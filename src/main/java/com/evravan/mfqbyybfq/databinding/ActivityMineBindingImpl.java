// What the data-binding compiler generates for layout/activity_mine.xml.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMineBindingImpl extends ActivityMineBinding {
    public ActivityMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /** Accepts BR.mineViewModel (5); the layout binds nothing from it. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return variableId == 5;
    }

    @Override
    protected void executeBindings() {
    }
}
