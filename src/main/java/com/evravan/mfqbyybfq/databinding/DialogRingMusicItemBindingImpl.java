// What the data-binding compiler generates for layout/dialog_ring_music_item.xml.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for one ring music row; it accepts no layout variables, so setVariable always
 * returns false and executeBindings writes nothing into the views.
 */
public class DialogRingMusicItemBindingImpl extends DialogRingMusicItemBinding {
    public DialogRingMusicItemBindingImpl(DataBindingComponent bindingComponent, View root) {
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
