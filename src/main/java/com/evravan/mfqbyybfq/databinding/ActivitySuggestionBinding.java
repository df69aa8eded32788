// What the data-binding compiler generates for layout/activity_suggestion.xml: one field per view id that code uses.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravan.mfqbyybfq.R;

/**
 * Holds the back icon, the text input and the submit text view of the suggestion layout, each
 * looked up once by id so callers can attach listeners and read the input directly.
 */
public abstract class ActivitySuggestionBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final EditText etContent;
    public final TextView btnSubmit;

    /**
     * The 0 passed to super is the count of observed fields, as this layout watches no observable
     * values; findViewById returns null for an id the inflated tree lacks.
     */
    protected ActivitySuggestionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivBack = root.findViewById(R.id.iv_back);
        this.etContent = root.findViewById(R.id.et_content);
        this.btnSubmit = root.findViewById(R.id.btn_submit);
    }
}
