// What the data-binding compiler generates for layout/activity_main.xml: one field per view id that code uses.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravan.mfqbyybfq.R;

/**
 * Holds the main screen's views, each looked up once by id in the constructor.
 * ActivityMainBindingImpl extends it to attach the view model's tab commands.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final RelativeLayout rlControlContent;
    public final LinearLayout controlBar;
    public final LinearLayout llFloatPlay;
    public final ImageView ivMusicCover;
    public final TextView tvMusicTitle;
    public final ImageView ivPlayState;
    public final TextView tvCurrentTime;
    public final ProgressBar pbMusicProgress;
    public final TextView tvTotalTime;
    public final ImageView ivPlayPrevious;
    public final ImageView ivControlPlay;
    public final ImageView ivPlayNext;
    public final ImageView ivPlayList;
    public final ImageView ivControlToggle;
    public final ImageView arrowView;
    public final LinearLayout clBottom;
    /**
     * The five tab views whose clicks ActivityMainBindingImpl.executeBindings sends to
     * MainViewModel commands; the binding gives the other fields no listeners.
     */
    public final TextView tabHome;
    public final TextView tabSearch;
    public final TextView tabPlay;
    public final TextView tabRing;
    public final TextView tabLocal;
    public final LinearLayout collapsedBar;

    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observed fields: this binding watches no observable data, so data
        // changes never re-run executeBindings on their own.
        super(bindingComponent, root, 0);
        // findViewById searches the whole subtree under root and yields null for an absent id, so
        // each field is only present when the inflated layout has that id.
        this.frameLayout = root.findViewById(R.id.frameLayout);
        this.rlControlContent = root.findViewById(R.id.rl_control_content);
        this.controlBar = root.findViewById(R.id.control_bar);
        this.llFloatPlay = root.findViewById(R.id.ll_float_play);
        this.ivMusicCover = root.findViewById(R.id.iv_music_cover);
        this.tvMusicTitle = root.findViewById(R.id.tv_music_title);
        this.ivPlayState = root.findViewById(R.id.iv_play_state);
        this.tvCurrentTime = root.findViewById(R.id.tv_current_time);
        this.pbMusicProgress = root.findViewById(R.id.pb_music_progress);
        this.tvTotalTime = root.findViewById(R.id.tv_total_time);
        this.ivPlayPrevious = root.findViewById(R.id.iv_play_previous);
        this.ivControlPlay = root.findViewById(R.id.iv_control_play);
        this.ivPlayNext = root.findViewById(R.id.iv_play_next);
        this.ivPlayList = root.findViewById(R.id.iv_play_list);
        this.ivControlToggle = root.findViewById(R.id.iv_control_toggle);
        this.arrowView = root.findViewById(R.id.arrow_view);
        this.clBottom = root.findViewById(R.id.cl_bottom);
        this.tabHome = root.findViewById(R.id.tab_home);
        this.tabSearch = root.findViewById(R.id.tab_search);
        this.tabPlay = root.findViewById(R.id.tab_play);
        this.tabRing = root.findViewById(R.id.tab_ring);
        this.tabLocal = root.findViewById(R.id.tab_local);
        this.collapsedBar = root.findViewById(R.id.collapsed_bar);
    }
}
