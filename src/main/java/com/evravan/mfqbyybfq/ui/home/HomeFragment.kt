/*
 * Home screen that watches an integer LiveData from HomeViewModel through HomeStateObserver, and
 * offers static entry points for loading music by mode. playCategory uses the cached category
 * field when it is set, and requests it from ApiService otherwise. showPlaylist saves the chosen
 * list to LocalStore and then opens RingMusicDialog on it. showAd shows an interstitial ad and
 * runs the given action afterwards.
 */
package com.evravan.mfqbyybfq.ui.home

import android.annotation.SuppressLint
import android.view.View
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener
import com.evravan.mfqbyybfq.R
import com.evravan.mfqbyybfq.bean.MusicBean
import com.evravan.mfqbyybfq.bean.MusicCategory
import androidx.databinding.ViewDataBinding
import com.svkj.basemvvm.base.MvvmFragment
import app.network.ApiService
import app.data.ApiClient
import com.evravan.mfqbyybfq.utils.AdManager
import com.evravan.mfqbyybfq.utils.LocalStore
import app.home.listener.CategoryLoadCallback
import app.home.listener.HomeStateObserver
import app.home.listener.MusicListLoadCallback
import ui.dialog.RingMusicDialog

@SuppressLint("SetTextI18n")
class HomeFragment : MvvmFragment<ViewDataBinding, HomeViewModel>() {
    companion object {
        const val DEFAULT_MODE = 0

        @JvmStatic
        fun loadMusic(fragment: HomeFragment, mode: Int) {
            // The mode goes in as the first argument and DEFAULT_MODE (0) as the second. The
            // result is handed to MusicListLoadCallback, which holds this fragment.
            ApiService.getMusicList(mode, DEFAULT_MODE, MusicListLoadCallback(fragment))
        }

        @JvmStatic
        fun playCategory(fragment: HomeFragment, mode: Int) {
            // With no cached category, a network request is made with a callback that carries the
            // mode. With a cached one, the list is picked locally and no request is made.
            if (fragment.category == null) {
                val callback = CategoryLoadCallback(fragment, mode)
                ApiService.getCategory(ApiClient.getInstance(), callback, MusicCategory::class.java)
            } else {
                // Mode 1 picks douyin and 2 picks chaoliu; any other value, such as 0 or 5, picks
                // siren. Each cast throws if that property is not an ArrayList.
                when (mode) {
                    1 -> fragment.showPlaylist(fragment.category!!.douyin as ArrayList<MusicBean>)
                    2 -> fragment.showPlaylist(fragment.category!!.chaoliu as ArrayList<MusicBean>)
                    else -> fragment.showPlaylist(fragment.category!!.siren as ArrayList<MusicBean>)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun getBindingVariable(): Int {
        return 2
    }

    override fun initData() {}
    override fun initListener() {
        mViewModel.categoryLiveData.observe(this, HomeStateObserver(this))
    }

    override fun initView(view: View) {}
    override fun createViewModel(): HomeViewModel {
        return provideViewModel(HomeViewModel::class.java)
    }

    /**
     * The action runs on both error and success, so the caller's follow-up happens whether or not
     * the ad showed. skip and show do nothing.
     */
    class AdCallback(private val function: () -> Unit) : ADSDKListener {
        override fun skip() {}
        override fun show() {}
        override fun error(adCode: Int, adMsg: String?) {
            function()
        }

        override fun success() {
            function()
        }
    }

    var category: MusicCategory? = null
    fun showAd(adid: Int, tips: String, function: () -> Unit) {
        AdManager.getInstance().showInterstitialAd(requireContext(), adid, tips, AdCallback(function))
    }

    fun showPlaylist(list: ArrayList<MusicBean>) {
        // The list is stored before the dialog opens, so it is already saved when the dialog
        // shows.
        LocalStore.saveMusicList(requireContext(), list)
        RingMusicDialog(requireContext(), list).show()
    }
}
