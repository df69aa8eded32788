// What the data-binding compiler generates for layout/activity_player_page.xml.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPlayerPageBindingImpl extends ActivityPlayerPageBinding {
    public ActivityPlayerPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /** Accepts BR.playMusicViewModel (6); the layout binds nothing from it. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return variableId == 6;
    }

    @Override
    protected void executeBindings() {
    }
}
