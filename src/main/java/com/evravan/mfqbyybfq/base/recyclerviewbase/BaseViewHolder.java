package com.evravan.mfqbyybfq.base.recyclerviewbase;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Row holder of {@link BaseQuickAdapter}: caches child views and knows its adapter.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /** Ids of child views whose clicks the row reports. */
    public final Set<Integer> childClickViewIds = new LinkedHashSet<>();
    /** Set by the adapter on every bind. */
    public BaseQuickAdapter adapter;

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View view) {
        super(view);
    }

    /** The child view with this id, looked up once and then cached. */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }
}
