// What the data-binding compiler generates for layout/fragment_home.xml.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evravan.mfqbyybfq.ui.home.HomeViewModel;

/**
 * Keeps the home view model handed in through setVariable and, when bindings execute, makes each
 * rank view run the matching command from that model.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    /** BR.homeViewModel */
    private static final int BR_VIEW_MODEL = 2;

    /**
     * Stays null until setVariable receives id 2; while it is null, executeBindings returns early
     * and no click listener is set.
     */
    private HomeViewModel mViewModel;

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 2 is taken; any other id, for example 7, returns false so the caller sees that
        // this layout does not declare it.
        if (variableId == BR_VIEW_MODEL) {
            mViewModel = (HomeViewModel) value;
            return true;
        }
        return false;
    }

    /** Binds the view model's commands to the clicks of their views. */
    @Override
    protected void executeBindings() {
        // Read into a final local so every lambda captures this one model; a later setVariable
        // does not reach listeners already set until executeBindings runs again.
        final HomeViewModel vm = mViewModel;
        if (vm == null) {
            return;
        }
        // The command getter runs at click time, not at bind time, so whatever command the model
        // returns when the view is tapped is the one executed.
        rank1.setOnClickListener(v -> vm.getRank1Source().execute());
        rank2.setOnClickListener(v -> vm.getRank2Source().execute());
        rank3.setOnClickListener(v -> vm.getRank3Source().execute());
        rank4.setOnClickListener(v -> vm.getRank4Source().execute());
        rank5.setOnClickListener(v -> vm.getRank5Source().execute());
        rank6.setOnClickListener(v -> vm.getRank6Source().execute());
        rank7.setOnClickListener(v -> vm.getRank7Source().execute());
        rank8.setOnClickListener(v -> vm.getRank8Source().execute());
    }
}
