// What the data-binding compiler generates for layout/dialog_ring_music_list.xml: one field per view id that code uses.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.evravan.mfqbyybfq.R;

/**
 * Exposes the close icon and the SwipeRecyclerView list of the ring music dialog, leaving click
 * handling, adapter and swipe setup to the code that inflates it.
 */
public abstract class DialogRingMusicListBinding extends ViewDataBinding {
    public final ImageView closeView;
    public final SwipeRecyclerView recyclerView;

    protected DialogRingMusicListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.closeView = root.findViewById(R.id.close_view);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }
}
