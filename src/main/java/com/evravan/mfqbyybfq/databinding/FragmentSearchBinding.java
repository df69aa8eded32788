// What the data-binding compiler generates for layout/fragment_search.xml: one field per view id that code uses.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.evravan.mfqbyybfq.R;

/**
 * Exposes the thirteen views of the search layout that code touches: the search input with its
 * clear icon, a default block, a history block with show, hide and clear buttons and its list, a
 * swipe-enabled music list, an ad frame, and a result block holding a TabLayout over a ViewPager2.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    public final EditText etSearch;
    public final ImageView ivClear;
    public final LinearLayout llDefault;
    public final TextView btnShowHistory;
    public final LinearLayout llHistory;
    public final TextView btnHideHistory;
    public final TextView btnClearHistory;
    public final RecyclerView rvHistory;
    public final SwipeRecyclerView rvMusic;
    public final FrameLayout flAd;
    /**
     * The binding only finds tabLayout and viewPager; any link between the tabs and the pager
     * pages has to be made by the code that owns this binding.
     */
    public final LinearLayout llResult;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Each findViewById searches the whole tree under root, so buttons nested inside llHistory or
     * llDefault are found directly without first finding their container.
     */
    protected FragmentSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.etSearch = root.findViewById(R.id.et_search);
        this.ivClear = root.findViewById(R.id.iv_clear);
        this.llDefault = root.findViewById(R.id.ll_default);
        this.btnShowHistory = root.findViewById(R.id.btn_show_history);
        this.llHistory = root.findViewById(R.id.ll_history);
        this.btnHideHistory = root.findViewById(R.id.btn_hide_history);
        this.btnClearHistory = root.findViewById(R.id.btn_clear_history);
        this.rvHistory = root.findViewById(R.id.rv_history);
        this.rvMusic = root.findViewById(R.id.rv_music);
        this.flAd = root.findViewById(R.id.fl_ad);
        this.llResult = root.findViewById(R.id.ll_result);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.viewPager = root.findViewById(R.id.view_pager);
    }
}
