// What the data-binding compiler generates for layout/fragment_local_music.xml: one field per view id that code uses.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravan.mfqbyybfq.R;

/**
 * Exposes the views of the local music screen: a mine icon, the music RecyclerView, an empty-state
 * container with its text, and a permission prompt text, all looked up once from the root.
 */
public abstract class FragmentLocalMusicBinding extends ViewDataBinding {
    public final ImageView ivMine;
    public final RecyclerView rvMusic;
    public final LinearLayout llEmpty;
    public final TextView tvEmpty;
    public final TextView tvPermission;

    /**
     * The 0 passed to super means no observable fields are tracked; each findViewById searches the
     * whole tree under root, so views nested inside llEmpty are still found directly.
     */
    protected FragmentLocalMusicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivMine = root.findViewById(R.id.iv_mine);
        this.rvMusic = root.findViewById(R.id.rv_music);
        this.llEmpty = root.findViewById(R.id.ll_empty);
        this.tvEmpty = root.findViewById(R.id.tv_empty);
        this.tvPermission = root.findViewById(R.id.tv_permission);
    }
}
