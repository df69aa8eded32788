// What the data-binding compiler generates for layout/activity_player_page.xml: one field per view id that code uses.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravan.mfqbyybfq.R;

/**
 * Holds the player screen's thirteen views, each looked up once by id: cover images, title texts,
 * a SeekBar with time labels, playback buttons and tvSetRing.
 */
public abstract class ActivityPlayerPageBinding extends ViewDataBinding {
    public final ImageView ivCover;
    public final ImageView ivToneArm;
    public final TextView tvTitle;
    public final TextView tvSinger;
    /**
     * A SeekBar, unlike the main screen's ProgressBar, accepts drags, so any seek handling goes on
     * this field.
     */
    public final SeekBar seekBar;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final ImageView ivLoopType;
    public final ImageView ivPrevious;
    public final ImageView ivPlay;
    public final ImageView ivNext;
    public final ImageView ivPlayList;
    public final TextView tvSetRing;

    protected ActivityPlayerPageBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields, so executeBindings never re-runs because data changed.
        super(bindingComponent, root, 0);
        // Ids such as tv_current_time, tv_total_time and iv_play_list also appear in
        // ActivityMainBinding. findViewById searches only under root, so each binding gets the
        // views of its own inflated layout.
        this.ivCover = root.findViewById(R.id.iv_cover);
        this.ivToneArm = root.findViewById(R.id.iv_tone_arm);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.tvSinger = root.findViewById(R.id.tv_singer);
        this.seekBar = root.findViewById(R.id.seek_bar);
        this.tvCurrentTime = root.findViewById(R.id.tv_current_time);
        this.tvTotalTime = root.findViewById(R.id.tv_total_time);
        this.ivLoopType = root.findViewById(R.id.iv_loop_type);
        this.ivPrevious = root.findViewById(R.id.iv_previous);
        this.ivPlay = root.findViewById(R.id.iv_play);
        this.ivNext = root.findViewById(R.id.iv_next);
        this.ivPlayList = root.findViewById(R.id.iv_play_list);
        this.tvSetRing = root.findViewById(R.id.tv_set_ring);
    }
}
