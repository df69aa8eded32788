package com.evravan.mfqbyybfq.base.recyclerviewbase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Small list adapter base: one row layout, an optional empty view and item / child click listeners.
 * Written in Java so Kotlin subclasses may override {@link #convert} with either nullability.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /** View type of the empty view row. */
    public static final int EMPTY_VIEW = 0x00000555;

    private final int layoutResId;
    private List<T> data;

    /** Set in onCreateViewHolder from the parent's context. */
    protected Context context;
    /** Stored by bindToRecyclerView. */
    public RecyclerView recyclerView;
    /** Holds the empty view; shown as the only row while the data is empty and isUseEmpty is set. */
    public FrameLayout emptyLayout;
    public boolean isUseEmpty = true;
    public OnItemClickListener onItemClickListener;
    public OnItemChildClickListener onItemChildClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    /** Fills one row; item is the row's element of the data. */
    protected abstract void convert(BaseViewHolder helper, Object item);

    public List<T> getData() {
        return data;
    }

    /** The item at position, or null when position is out of range. */
    public T getItem(int position) {
        if (position >= 0 && position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    /** Replaces the data (null gives an empty list) and refreshes every row. */
    public void setNewData(List<T> list) {
        this.data = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    /** Remembers rv; setting the adapter on it is left to the caller. */
    public void bindToRecyclerView(RecyclerView rv) {
        this.recyclerView = rv;
    }

    /** 1 when the empty view is shown, else 0. */
    public int getEmptyViewCount() {
        if (emptyLayout != null && isUseEmpty && data.isEmpty()) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return getEmptyViewCount() == 1 ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getEmptyViewCount() == 1 ? EMPTY_VIEW : 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        if (viewType == EMPTY_VIEW && emptyLayout != null) {
            ViewGroup oldParent = (ViewGroup) emptyLayout.getParent();
            if (oldParent != null) {
                oldParent.removeView(emptyLayout);
            }
            return new BaseViewHolder(emptyLayout);
        }
        View view = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        final BaseViewHolder holder = new BaseViewHolder(view);
        if (onItemClickListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.adapter = this;
        if (holder.getItemViewType() == EMPTY_VIEW) {
            return;
        }
        convert(holder, getItem(position));
    }

    /** Called when a row is clicked. */
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    /** Called when a child view of a row is clicked; returns whether it was handled. */
    public interface OnItemChildClickListener {
        boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
