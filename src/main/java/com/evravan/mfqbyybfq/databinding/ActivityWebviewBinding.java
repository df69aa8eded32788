// What the data-binding compiler generates for layout/activity_webview.xml: one field per view id that code uses.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravan.mfqbyybfq.R;

/**
 * Exposes the back icon, the title text and the embedded WebView of the web page layout, so
 * callers can set the title and configure or load the WebView without repeating lookups.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final WebView webView;

    /**
     * Each id is resolved once here against the inflated root; the 0 tells the base class there
     * are no observable fields to track.
     */
    protected ActivityWebviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivBack = root.findViewById(R.id.iv_back);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.webView = root.findViewById(R.id.web_view);
    }
}
