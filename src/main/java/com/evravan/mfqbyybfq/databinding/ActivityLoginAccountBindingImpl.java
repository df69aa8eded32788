// What the data-binding compiler generates for layout/activity_login_account.xml (a layout only the mapper names; no views bound).
package com.evravan.mfqbyybfq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityLoginAccountBindingImpl extends ViewDataBinding {
    public ActivityLoginAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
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
