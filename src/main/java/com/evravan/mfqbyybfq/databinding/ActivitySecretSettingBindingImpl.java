// What the data-binding compiler generates for layout/activity_secret_setting.xml.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for the secret-setting layout; it declares no layout variables, so setVariable
 * refuses every id with false and executeBindings leaves the views untouched.
 */
public class ActivitySecretSettingBindingImpl extends ActivitySecretSettingBinding {
    public ActivitySecretSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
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
