/*
 * Ringtone screen whose view model exposes one command per category and an integer LiveData.
 * initListener observes that LiveData with RingTypeChangedObserver, built with this fragment.
 * showRewardAd requests an interstitial ad and opens PagedRingMusicDialog for the given type when
 * the ad either succeeds or fails, so the dialog appears in both cases.
 */
package com.evravan.mfqbyybfq.ui.ring

import android.annotation.SuppressLint
import android.view.View
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener
import com.evravan.mfqbyybfq.R
import ui.dialog.PagedRingMusicDialog
import ui.ring.listeners.RingTypeChangedObserver
import com.evravan.mfqbyybfq.utils.AdManager
import androidx.databinding.ViewDataBinding
import com.svkj.basemvvm.base.MvvmFragment

/**
 * RingMusicFragment
 * 铃声
 */
@SuppressLint("SetTextI18n")
class RingMusicFragment : MvvmFragment<ViewDataBinding, RingMusicViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getBindingVariable(): Int = 7
    override fun getLayoutId(): Int = R.layout.fragment_ring_music

    override fun initData() {}
    override fun initView(view: View) {}

    /**
     * Observing with the fragment as owner ties the observer to its lifecycle.
     */
    override fun initListener() {
        mViewModel.resultLiveData.observe(
            this, RingTypeChangedObserver(this)
        )
    }

    override fun createViewModel(): RingMusicViewModel {
        return provideViewModel(RingMusicViewModel::class.java)
    }

    /**
     * Adds 17 to type for the ad call, so type 3 passes 20, while the dialog receives the
     * unchanged type. The skip and show callbacks do nothing, so the dialog opens only on error or
     * success.
     */
    fun showRewardAd(type: Int, name: String) {
        AdManager.getInstance().showInterstitialAd(
            requireContext(),
            type + 17,
            name,
            object : ADSDKListener {
                override fun error(code: Int, message: String) {
                    PagedRingMusicDialog(requireContext(), type).show()
                }

                override fun skip() {}

                override fun show() {}

                override fun success() {
                    PagedRingMusicDialog(requireContext(), type).show()
                }
            })
    }
}
