// What the data-binding compiler generates for layout/fragment_home.xml: one field per view id that code uses.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravan.mfqbyybfq.R;

/**
 * Exposes the eight rank text views of the home layout, rank1 to rank8 for ids rank_1 to rank_8;
 * FragmentHomeBindingImpl wires each click to the view model command with the same number.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final TextView rank1;
    public final TextView rank2;
    public final TextView rank3;
    public final TextView rank4;
    public final TextView rank5;
    public final TextView rank6;
    public final TextView rank7;
    public final TextView rank8;

    /**
     * Each lookup runs once, at construction; an id missing from the layout leaves its field null,
     * and the click wiring in the subclass then has no view to attach to.
     */
    protected FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.rank1 = root.findViewById(R.id.rank_1);
        this.rank2 = root.findViewById(R.id.rank_2);
        this.rank3 = root.findViewById(R.id.rank_3);
        this.rank4 = root.findViewById(R.id.rank_4);
        this.rank5 = root.findViewById(R.id.rank_5);
        this.rank6 = root.findViewById(R.id.rank_6);
        this.rank7 = root.findViewById(R.id.rank_7);
        this.rank8 = root.findViewById(R.id.rank_8);
    }
}
