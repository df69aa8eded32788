// What the data-binding compiler generates for layout/dialog_ring_music_item.xml: one field per view id that code uses.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravan.mfqbyybfq.R;

/**
 * Holds the views of one row in the ring music list: a title text, a signer text and an icon
 * image, which the code filling each row sets directly.
 */
public abstract class DialogRingMusicItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView signerText;
    public final ImageView iconView;

    /**
     * The lookups run once per row binding, so a recycled row keeps these same three references
     * and only their contents change.
     */
    protected DialogRingMusicItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.title_text);
        this.signerText = root.findViewById(R.id.signer_text);
        this.iconView = root.findViewById(R.id.icon_view);
    }
}
