// What the data-binding compiler generates for layout/dialog_permission.xml.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete form of the permission dialog binding; it holds no variables, so setVariable refuses
 * each id and executeBindings changes no view.
 */
public class DialogPermissionBindingImpl extends DialogPermissionBinding {
    public DialogPermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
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
