// What the data-binding compiler generates for layout/dialog_tip.xml.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for the tip dialog; it has no variables, so setVariable refuses every id and
 * executeBindings leaves the content, confirm and cancel views untouched.
 */
public class DialogTipBindingImpl extends DialogTipBinding {
    public DialogTipBindingImpl(DataBindingComponent bindingComponent, View root) {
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
