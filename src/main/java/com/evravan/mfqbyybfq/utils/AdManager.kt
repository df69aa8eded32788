package com.evravan.mfqbyybfq.utils

import android.content.Context
import android.view.ViewGroup
import app.common.util.text.AdSlotKeys
import app.ui.main.util.InnerAdListener
import com.hhjz.adlib.HHADSDK
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener

/**
 * Entry point for ads: maps a slot number to the ad library's key ("cp_N" interstitial,
 * "xxl_N" feed) and forwards the outcome to [listener][ADSDKListener].
 */
class AdManager private constructor() {

    /** Time of the last ad-triggering click (ms), used to throttle interstitials. */
    var lastClickTime: Long = 0

    fun showInterstitialAd(ctx: Context, id: Int, name: String, listener: ADSDKListener?) {
        HHADSDK.loadInner(ctx, AdSlotKeys.of("cp", id), name, InnerAdListener(this, listener))
    }

    fun showFeedAd(ctx: Context, container: ViewGroup, id: Int, name: String, listener: ADSDKListener?) {
        HHADSDK.loadFeed(ctx, container, AdSlotKeys.of("xxl", id), name, InnerAdListener(this, listener))
    }

    companion object {
        private val sharedInstance: AdManager by lazy { AdManager() }

        @JvmStatic
        fun getInstance(): AdManager = sharedInstance
    }
}
