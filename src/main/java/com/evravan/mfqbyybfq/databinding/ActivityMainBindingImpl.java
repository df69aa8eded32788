// What the data-binding compiler generates for layout/activity_main.xml.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evravan.mfqbyybfq.ui.MainViewModel;

/**
 * Stores the view model through setVariable, then executeBindings attaches a click listener to
 * each tab that runs the matching view model command.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    /** BR.mainViewModel */
    private static final int BR_VIEW_MODEL = 4;

    private MainViewModel mViewModel;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 4 is accepted and any other id returns false. The cast is unchecked, so a value
        // of another type throws ClassCastException.
        if (variableId == BR_VIEW_MODEL) {
            mViewModel = (MainViewModel) value;
            return true;
        }
        return false;
    }

    /** Binds the view model's commands to the clicks of their views. */
    @Override
    protected void executeBindings() {
        final MainViewModel vm = mViewModel;
        // Nothing is wired before a view model is set. Each listener captures vm but fetches its
        // command only at click time.
        if (vm == null) {
            return;
        }
        tabHome.setOnClickListener(v -> vm.getHomeCommand().execute());
        tabSearch.setOnClickListener(v -> vm.getSearchCommand().execute());
        tabPlay.setOnClickListener(v -> vm.getPlayCommand().execute());
        tabRing.setOnClickListener(v -> vm.getRingCommand().execute());
        tabLocal.setOnClickListener(v -> vm.getLocalMusicCommand().execute());
    }
}
