// What the data-binding compiler generates for layout/item_history.xml: one field per view id that code uses.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravan.mfqbyybfq.R;

public abstract class ItemHistoryBinding extends ViewDataBinding {
    public final TextView keywordText;
    public final ImageView ivDelete;

    protected ItemHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.keywordText = root.findViewById(R.id.keyword_text);
        this.ivDelete = root.findViewById(R.id.iv_delete);
    }
}
