// What the data-binding compiler generates for layout/search_music_item.xml: one field per view id that code uses.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravan.mfqbyybfq.R;

/**
 * Holds the views of one search result row: rank text, artist text, song title text and cover
 * image, which the code filling each row sets directly.
 */
public abstract class SearchMusicItemBinding extends ViewDataBinding {
    public final TextView rankText;
    public final TextView artistText;
    public final TextView songTitleText;
    public final ImageView coverImage;

    /**
     * The lookups run once per binding, so a recycled row keeps these four references and only the
     * shown text and image change.
     */
    protected SearchMusicItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.rankText = root.findViewById(R.id.rank_text);
        this.artistText = root.findViewById(R.id.artist_text);
        this.songTitleText = root.findViewById(R.id.song_title_text);
        this.coverImage = root.findViewById(R.id.cover_image);
    }
}
