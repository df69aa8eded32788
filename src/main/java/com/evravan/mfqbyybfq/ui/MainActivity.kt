/*
 * Hosts the music app's main screen: it starts PlayerService, listens for the player's broadcasts
 * and EventBus events, and keeps a floating play bar and an expandable control bar in step with
 * what is playing. initView must run first, since it registers both EventBus and PlayerReceiver,
 * which onDestroy later unregisters. Clicks and tab changes go to separate listener classes built
 * with this activity. MainViewModel.playState is the shared value that the tab observer follows
 * and the back key resets. PlayerReceiver writes currentMusic and calls refreshCurrentMusic, which
 * fills in the title and cover.
 */
package com.evravan.mfqbyybfq.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.hhjz.pdlib.AppStartPrivacyBuilder
import com.evravan.mfqbyybfq.R
import com.evravan.mfqbyybfq.bean.EB_ClickEvent
import com.evravan.mfqbyybfq.bean.HotSetUpToFront
import com.evravan.mfqbyybfq.bean.MusicBean
import com.evravan.mfqbyybfq.bean.SetRing
import com.evravan.mfqbyybfq.bean.UpdateMusicTime
import com.evravan.mfqbyybfq.databinding.ActivityMainBinding
import com.evravan.mfqbyybfq.service.PlayerService
import com.evravan.mfqbyybfq.ui.home.HomeFragment
import com.evravan.mfqbyybfq.ui.home.PlayMusicFragment
import com.evravan.mfqbyybfq.ui.local.LocalMusicFragment
import com.evravan.mfqbyybfq.ui.ring.RingMusicFragment
import com.evravan.mfqbyybfq.ui.search.SearchFragment
import com.svkj.basemvvm.base.MvvmActivity
import helper.ToastHelper
import app.ui.main.listeners.BottomBarToggleClickListener
import app.ui.main.listeners.PlayGoFrontClickListener
import app.ui.main.listeners.PlayNextClickListener
import app.ui.main.listeners.PlayOrPauseClickListener
import app.ui.main.listeners.PlaylistClickListener
import app.ui.main.listeners.ServiceToggleClickListener
import app.ui.main.listeners.TabSwitchObserver
import app.ui.main.listeners.TouchListenerInstaller
import com.evravan.mfqbyybfq.utils.AdManager
import music.ring.app.util.CoverTransformation
import com.evravan.mfqbyybfq.utils.LocalStore
import music.ring.app.util.TimeFormatter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : MvvmActivity<ActivityMainBinding, MainViewModel>(), AppStartPrivacyBuilder.AgreeListener {

    /**
     * Builds the text as title, dash, signer, so a title of Song with signer Singer shows
     * Song-Singer, and an empty title leaves the old text. The cover loads through Glide with
     * default_cover as placeholder and error image, or is set to default_cover directly when there
     * is no image path.
     */
    private fun refreshCurrentMusic() {
        if (currentMusic != null) {
            if (!TextUtils.isEmpty(currentMusic!!.muTitle)) {
                var muTitle = currentMusic!!.muTitle
                muTitle += "-" + currentMusic!!.signer
                mViewDataBinding.tvMusicTitle.text = muTitle
            }
            if (!TextUtils.isEmpty(currentMusic!!.muImg)) {
                val muImg = currentMusic!!.muImg
                val imgReq = RequestOptions().centerCrop().placeholder(R.drawable.default_cover).error(
                    R.drawable.default_cover).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).transform(CoverTransformation())
                Glide.with(this).load(muImg).apply(imgReq).into(mViewDataBinding.ivMusicCover)
            } else {
                mViewDataBinding.ivMusicCover.setImageResource(R.drawable.default_cover)
            }
        }
        // Runs even when currentMusic is null, so any play-new broadcast reveals the floating bar.
        mViewDataBinding.llFloatPlay.visibility = View.VISIBLE
    }

    var homeFragment: HomeFragment? = null
    var searchFragment: SearchFragment? = null
    var playMusicFragment: PlayMusicFragment? = null
    var ringMusicFragment: RingMusicFragment? = null
    var localMusicFragment: LocalMusicFragment? = null
    /**
     * The back key compares this with homeFragment to decide whether a press may leave the app or
     * only sets playState to 0.
     */
    var currentFragment: Fragment? = null
    lateinit var mFragmentManager: FragmentManager
    var initialized = true
    private var playerReceiver: PlayerReceiver? = null
    private var lastBackPressTime: Long = 0
    var dragOffsetY = 0f
    var currentMusic: MusicBean? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun createViewModel(): MainViewModel {
        return provideViewModel(MainViewModel::class.java)
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        System.out.println("onCreate=============")
        mFragmentManager = supportFragmentManager

        // Writes agree as true on every start, committed synchronously before the service is
        // started.
        val edit = getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit()

        edit.putBoolean("agree", true).commit()

        startService(Intent(this, PlayerService::class.java))


        // Posted so the touch setup runs on the UI thread once the floating bar is attached.
        mViewDataBinding.llFloatPlay.post(TouchListenerInstaller(this))

        val filter = IntentFilter()
        filter.addAction("MUSIC_AUTO_PLAYING") //播放中回调的信息
        filter.addAction("MUSIC_AUTO_PAUSE") //暂停回调（备用）
        filter.addAction("MUSIC_AUTO_PLAY_ERROR") //播放错误回调
        filter.addAction("MUSIC_AUTO_PLAY_NEW") //自动播放下一首/重复当前音乐回调
        filter.addAction("MUSIC_CONTROL_PLAY_NEW") //回调当前需要播放音乐的基本信息
        filter.addAction("MUSIC_AUTO_MUSIC_COLLECT")
        filter.addAction("MUSIC_CONTROL_ABOUT") //点击控制的相关操作回调
        filter.addAction("MUSIC_CONTROL_PAUSE")
        playerReceiver = PlayerReceiver()
        registerReceiver(playerReceiver, filter)
        // Stays hidden until refreshCurrentMusic shows it for the first track.
        mViewDataBinding.llFloatPlay.visibility = View.GONE
    }

    override fun initListener() {
        // Every playState change, including the 0 written by the back key, reaches
        // TabSwitchObserver.
        mViewModel.playState.observe(this, TabSwitchObserver(this))
        mViewDataBinding.ivPlayState.setOnClickListener(PlayOrPauseClickListener(this))
        mViewDataBinding.ivControlPlay.setOnClickListener(ServiceToggleClickListener(this)) //播放暂停按钮
        mViewDataBinding.ivPlayPrevious.setOnClickListener(PlayGoFrontClickListener(this))
        mViewDataBinding.ivPlayNext.setOnClickListener(PlayNextClickListener(this))
        mViewDataBinding.ivPlayList.setOnClickListener(PlaylistClickListener(this))
        mViewDataBinding.ivControlToggle.setOnClickListener(BottomBarToggleClickListener(this))
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        unregisterReceiver(playerReceiver)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eb_clickEvent: EB_ClickEvent) {
        // Acts only when the event is both a click and flagged as coming from an add; any other
        // click event is ignored here.
        if (eb_clickEvent.clickEvent && eb_clickEvent.clickFromAdd) {

            onAdClicked()

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHotSetUpToFront(adHotSpot: HotSetUpToFront?) {
        AdManager.getInstance().showInterstitialAd(this, 2,"首页热启动展示插屏",null)

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Away from the home fragment, back only sets playState to 0 and consumes the press.
            if (currentFragment != homeFragment) {
                mViewModel.playState.value = 0
                return true
            }
            // Exit needs two presses within 2000 ms. A press at 0 ms shows the toast and stores
            // the time, and a second press at 1500 ms exits. A second press at 2500 ms shows the
            // toast again and restarts the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                lastBackPressTime = System.currentTimeMillis()
                ToastHelper.showToast(this, "再点一次退出应用")
                return true
            }
            finish()
            // System.exit ends the process after finish instead of leaving it running in the
            // background.
            System.exit(0)
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun initData() {}

    override fun getBindingVariable(): Int {
        return 4
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String?>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.i("MainActivity", "onRequestPermissionsResult: $requestCode")
        when (requestCode) {
            100 -> {
                // Only the first grant result is checked, and only when the request returned at
                // least one permission; code 100 just warns on denial.
                if (permissions.size != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastHelper.showToast(this, "获取权限失败，请允许存储权限后再试")
                }
            }
            200 -> {
                // Code 200 also posts SetRing once the first permission is granted, leaving the
                // ringtone work to its subscribers.
                if (permissions.size != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastHelper.showToast(this, "获取权限失败，请允许存储权限后再试")
                } else {
                    EventBus.getDefault().post(SetRing())
                }
            }
        }
    }

    override fun agree() {
        AdManager.getInstance().showInterstitialAd(this, 3,"首页冷启动展示插屏",null)

    }

    override fun disagree() {}

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stored so that later getIntent calls return the newest intent rather than the one that
        // first started the activity.
        setIntent(intent)
    }

    inner class PlayerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            Log.d("PlayerReceiver", "onReceive: $action")
            if ("MUSIC_AUTO_PLAYING" == action) {
                // Play broadcasts are expected to carry extras; a missing bundle makes the !!
                // throw.
                val progress = intent.extras!!.getInt("MUSIC_PARAMS_CURRENT_PROGRESS")
                val duration = intent.extras!!.getInt("MUSIC_PARAMS_CURRENT_DURATION")
                // Max is set before progress because ProgressBar clamps progress to the current
                // max, so a longer new track would otherwise be cut short.
                mViewDataBinding.pbMusicProgress.max = duration
                mViewDataBinding.pbMusicProgress.progress = progress
                mViewDataBinding.tvCurrentTime.text = TimeFormatter.format(
                    progress)
                mViewDataBinding.tvTotalTime.text = TimeFormatter.format(duration)
                // Forwards the same progress and duration to EventBus subscribers.
                EventBus.getDefault().post(UpdateMusicTime(progress, duration))
                // The control bar is only evaluated while it is hidden. With playState 2 it stays
                // hidden; otherwise it appears only if the saved play list has entries.
                if (mViewDataBinding.rlControlContent.visibility == View.GONE) {
                    val hot = mViewModel.playState.value
                    if (hot == null || hot != 2) { /*通过保存集合判断播放控制显示&隐藏*/
                        val musicBeans = LocalStore.getMusicPlayList(getContext())
                        mViewDataBinding.rlControlContent.visibility = if (musicBeans.isEmpty()) View.GONE else View.VISIBLE
                    } else {
                        mViewDataBinding.rlControlContent.visibility = View.GONE
                    }
                }
                // On both play buttons, unselected means playing and selected means paused, which
                // matches the MUSIC_CONTROL_PAUSE branch.
                mViewDataBinding.ivPlayState.isSelected = false
                mViewDataBinding.ivControlPlay.isSelected = false
            } else if ("MUSIC_CONTROL_PAUSE" == action) {
                mViewDataBinding.ivPlayState.isSelected = true
                mViewDataBinding.ivControlPlay.isSelected = true
            } else if ("MUSIC_AUTO_PLAY_ERROR" == action) {
                val msg = intent.extras!!["MUSIC_PARAMS_ERROR_MESSAGE"] as String?
                if (!TextUtils.isEmpty(msg)) {
                    ToastHelper.showToast(context, msg)
                }
            } else if ("MUSIC_AUTO_PLAY_NEW" == action) {
                // Both play-new actions replace currentMusic with the bundled MusicBean, which may
                // be null, and then refresh the bar.
                currentMusic = intent.extras!!["MUSIC_PARAMS_CURRENT_DATA"] as MusicBean?
                refreshCurrentMusic()
            } else if ("MUSIC_CONTROL_PLAY_NEW" == action) {
                currentMusic = intent.extras!!["MUSIC_PARAMS_CURRENT_DATA"] as MusicBean?
                refreshCurrentMusic()
            }
        }
    }
}
