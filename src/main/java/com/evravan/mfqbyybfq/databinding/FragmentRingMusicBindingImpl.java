// What the data-binding compiler generates for layout/fragment_ring_music.xml.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evravan.mfqbyybfq.ui.ring.RingMusicViewModel;

/**
 * Keeps the ring music view model given through setVariable and maps each of the eleven ring views
 * to its own command when bindings execute.
 */
public class FragmentRingMusicBindingImpl extends FragmentRingMusicBinding {
    /** BR.ringMusicViewModel */
    private static final int BR_VIEW_MODEL = 7;

    /**
     * Null until setVariable receives id 7; until then executeBindings returns at once and the
     * ring views keep no click listener.
     */
    private RingMusicViewModel mViewModel;

    public FragmentRingMusicBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 7 is taken; any other id returns false so the caller knows this layout does not
        // declare it.
        if (variableId == BR_VIEW_MODEL) {
            mViewModel = (RingMusicViewModel) value;
            return true;
        }
        return false;
    }

    /** Binds the view model's commands to the clicks of their views. */
    @Override
    protected void executeBindings() {
        // Captured as a final local so all eleven lambdas share this model; replacing the variable
        // later leaves existing listeners on the old one until bindings execute again.
        final RingMusicViewModel vm = mViewModel;
        if (vm == null) {
            return;
        }
        // The mapping is by name, not by index: ring0 runs the hottest command and ring10 the
        // game/anime command; each getter is called when the view is clicked, not while binding.
        ring0.setOnClickListener(v -> vm.getHottestCommand().execute());
        ring1.setOnClickListener(v -> vm.getDouyinCommand().execute());
        ring2.setOnClickListener(v -> vm.getFunnyCallCommand().execute());
        ring3.setOnClickListener(v -> vm.getAncientStyleCommand().execute());
        ring4.setOnClickListener(v -> vm.getSquareDanceCommand().execute());
        ring5.setOnClickListener(v -> vm.getWesternCommand().execute());
        ring6.setOnClickListener(v -> vm.getWakeUpCommand().execute());
        ring7.setOnClickListener(v -> vm.getCoupleCommand().execute());
        ring8.setOnClickListener(v -> vm.getDramaCommand().execute());
        ring9.setOnClickListener(v -> vm.getCantoneseCommand().execute());
        ring10.setOnClickListener(v -> vm.getGameAnimeCommand().execute());
    }
}
