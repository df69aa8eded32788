// What the data-binding compiler generates for layout/activity_mine.xml: one field per view id that code uses.
package com.evravan.mfqbyybfq.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravan.mfqbyybfq.R;

/**
 * Holds seven views of the activity_mine layout, each looked up once by id.
 * ActivityMineBindingImpl accepts its variable but binds nothing, so no click handling for these
 * views comes from the binding.
 */
public abstract class ActivityMineBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final LinearLayout llUserAgreement;
    public final LinearLayout llPrivacySetting;
    public final LinearLayout llPrivacyPolicy;
    public final LinearLayout llFeedback;
    public final LinearLayout llVersion;
    public final FrameLayout flAd;

    protected ActivityMineBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are watched. Because executeBindings is empty in the
        // subclass, data changes have nothing to refresh.
        super(bindingComponent, root, 0);
        this.ivBack = root.findViewById(R.id.iv_back);
        this.llUserAgreement = root.findViewById(R.id.ll_user_agreement);
        this.llPrivacySetting = root.findViewById(R.id.ll_privacy_setting);
        this.llPrivacyPolicy = root.findViewById(R.id.ll_privacy_policy);
        this.llFeedback = root.findViewById(R.id.ll_feedback);
        this.llVersion = root.findViewById(R.id.ll_version);
        this.flAd = root.findViewById(R.id.fl_ad);
    }
}
