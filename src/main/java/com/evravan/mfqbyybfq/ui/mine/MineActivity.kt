/*
 * Shows the profile screen, whose rows each open their own action through a listener built with
 * this activity. initListener wires the back button and five rows. initData loads a feed ad into
 * flAd and requests an interstitial ad through the shared AdManager instance, passing no listener
 * to either, so nothing here reacts to their results.
 */
package com.evravan.mfqbyybfq.ui.mine

import com.evravan.mfqbyybfq.R
import com.evravan.mfqbyybfq.databinding.ActivityMineBinding
import ui.mine.listeners.MineFinishClickListener
import ui.mine.listeners.MineLatestVersionClickListener
import ui.mine.listeners.MineSecretSettingClickListener
import ui.mine.listeners.MineSuggestionClickListener
import ui.mine.listeners.MinePrivacyPolicyClickListener
import ui.mine.listeners.MineUserAgreementClickListener
import com.evravan.mfqbyybfq.utils.AdManager
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

/**
 * MineActivity
 * 我的
 */
class MineActivity : MvvmActivity<ActivityMineBinding, BaseViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_mine
    override fun getBindingVariable(): Int = 5

    /**
     * Each row gets its own listener built with this activity.
     */
    override fun initListener() {
        // The back button gets its own listener, separate from the five rows below.
        mViewDataBinding.ivBack.setOnClickListener(MineFinishClickListener(this))
        mViewDataBinding.llUserAgreement.setOnClickListener(MineUserAgreementClickListener(this))
        mViewDataBinding.llPrivacySetting.setOnClickListener(MineSecretSettingClickListener(this))
        mViewDataBinding.llPrivacyPolicy.setOnClickListener(MinePrivacyPolicyClickListener(this))
        mViewDataBinding.llFeedback.setOnClickListener(MineSuggestionClickListener(this))
        mViewDataBinding.llVersion.setOnClickListener(MineLatestVersionClickListener(this))
    }

    override fun initView() {}

    /**
     * Runs after the listeners are wired; both ad requests start as soon as data loads.
     */
    override fun initData() {
        AdManager.getInstance().showFeedAd(this, mViewDataBinding.flAd, 1, "我的页面信息流", null)
        AdManager.getInstance().showInterstitialAd(
            this,
            28, "我的页面插屏", null
        )
    }

    /**
     * The declared type is BaseViewModel, but a MineViewModel instance is provided.
     */
    override fun createViewModel(): BaseViewModel {
        return provideViewModel(MineViewModel::class.java)
    }
}
