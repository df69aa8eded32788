// What the data-binding compiler generates for layout/fragment_ring_music.xml: one field per view id that code uses.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravan.mfqbyybfq.R;

/**
 * Exposes eleven ring text views, ring0 to ring10 for ids ring_0 to ring_10;
 * FragmentRingMusicBindingImpl gives each a click that runs a different RingMusicViewModel
 * command.
 */
public abstract class FragmentRingMusicBinding extends ViewDataBinding {
    public final TextView ring0;
    public final TextView ring1;
    public final TextView ring2;
    public final TextView ring3;
    public final TextView ring4;
    public final TextView ring5;
    public final TextView ring6;
    public final TextView ring7;
    public final TextView ring8;
    public final TextView ring9;
    public final TextView ring10;

    /**
     * The lookups run once at construction and the fields are final, so these references hold for
     * the binding's life; numbering starts at 0 here, unlike the rank views of the home layout.
     */
    protected FragmentRingMusicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ring0 = root.findViewById(R.id.ring_0);
        this.ring1 = root.findViewById(R.id.ring_1);
        this.ring2 = root.findViewById(R.id.ring_2);
        this.ring3 = root.findViewById(R.id.ring_3);
        this.ring4 = root.findViewById(R.id.ring_4);
        this.ring5 = root.findViewById(R.id.ring_5);
        this.ring6 = root.findViewById(R.id.ring_6);
        this.ring7 = root.findViewById(R.id.ring_7);
        this.ring8 = root.findViewById(R.id.ring_8);
        this.ring9 = root.findViewById(R.id.ring_9);
        this.ring10 = root.findViewById(R.id.ring_10);
    }
}
