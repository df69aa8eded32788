// What the data-binding compiler generates for layout/fragment_local_music.xml.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentLocalMusicBindingImpl extends FragmentLocalMusicBinding {
    public FragmentLocalMusicBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /** Accepts BR.localMusicViewModel (3); the layout binds nothing from it. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return variableId == 3;
    }

    @Override
    protected void executeBindings() {
    }
}
