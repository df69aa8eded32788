// What the data-binding compiler generates for layout/fragment_search_item.xml: one field per view id that code uses.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.evravan.mfqbyybfq.R;

/**
 * Exposes the views of one search result page: an ad frame, an empty-state container, a permission
 * button and a SwipeRecyclerView list, each looked up once by id.
 */
public abstract class FragmentSearchItemBinding extends ViewDataBinding {
    public final FrameLayout flAd;
    public final LinearLayout llEmpty;
    public final TextView btnPermission;
    public final SwipeRecyclerView rvList;

    /**
     * The 0 passed to super means no observable fields are watched; an id the layout lacks leaves
     * its field null rather than failing here.
     */
    protected FragmentSearchItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.flAd = root.findViewById(R.id.fl_ad);
        this.llEmpty = root.findViewById(R.id.ll_empty);
        this.btnPermission = root.findViewById(R.id.btn_permission);
        this.rvList = root.findViewById(R.id.rv_list);
    }
}
