/*
 * Player screen that shows the current or first hot track, with a spinning cover, a tone arm, a
 * seek bar and a loop-type icon, all driven by LocalStore state. Control clicks are handled by
 * listener classes that hold this fragment. The fragment registers with EventBus in initView and
 * unregisters in onDestroy, and receives UpdateList, SetRing and UpdateMusicTime on the main
 * thread. Seeking is sent out as a broadcast. Setting a ring runs a permission chain that takes
 * one permissionStack entry per call and continues from onActivityResult.
 */
package com.evravan.mfqbyybfq.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import com.evravan.mfqbyybfq.R
import com.evravan.mfqbyybfq.bean.MusicBean
import com.evravan.mfqbyybfq.bean.MusicListBean
import com.evravan.mfqbyybfq.bean.SetRing
import com.evravan.mfqbyybfq.bean.UpdateList
import com.evravan.mfqbyybfq.bean.UpdateMusicTime
import com.evravan.mfqbyybfq.databinding.ActivityPlayerPageBinding
import com.evravan.mfqbyybfq.dialog.PermissionCheckDialog
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import app.network.ApiService
import app.data.callback.DataCallback
import com.evravan.mfqbyybfq.utils.LocalStore
import com.evravan.mfqbyybfq.utils.MusicPlayHelper
import music.ringtone.app.util.MusicPlayer
import music.ring.app.util.TimeFormatter
import app.home.listener.LoopTypeClickListener
import app.home.listener.PlayGoFrontClickListener
import app.home.listener.PlayHotTrackRunnable
import app.home.listener.PlayListClickListener
import app.home.listener.PlayNextClickListener
import app.home.listener.PlayPermissionClickListener
import app.home.listener.PlayToggleClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Stack

@SuppressLint("SetTextI18n")
class PlayMusicFragment : MvvmFragment<ActivityPlayerPageBinding, BaseViewModel>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    var player: MusicPlayer? = null
    /**
     * The seek bar position last released by the user; it is sent in the seek broadcast.
     */
    var seekProgress = DEFAULT_INDEX
    /**
     * The cover's long spin, kept so that the not-playing branch of showMusic can cancel it. It
     * stays null until showMusic first runs while playing.
     */
    var rotateAnimation: RotateAnimation? = null

    var loopTypes = arrayListOf(0, 1, 2)

    /**
     * Indexed by LocalStore.getLoopType, so the stored loop type must be 0, 1 or 2.
     */
    var loopTypeResources =
        arrayListOf(R.drawable.music_stateckup, R.drawable.music_rotated, R.drawable.music_random)

    var loopIndex = DEFAULT_INDEX
    override fun getLayoutId(): Int {
        return R.layout.activity_player_page
    }

    override fun getBindingVariable(): Int {
        return 6
    }

    override fun initData() {
        val bean = LocalStore.getCurrentMusic(requireContext())
        // The stored track is shown only if it has a title and LocalStore reports playing. No
        // title, or a titled but paused track, fetches the hot list instead.
        if (bean.muTitle.isNullOrEmpty()) {
            loadHotMusic()
        } else {
            if (LocalStore.isPlaying(requireContext())) {
                showMusic(bean)
            } else {
                loadHotMusic()
            }
        }
    }

    override fun initListener() {
        mViewDataBinding.ivPlay.setOnClickListener(PlayToggleClickListener(this))
        mViewDataBinding.ivPrevious.setOnClickListener(PlayGoFrontClickListener(this))
        mViewDataBinding.ivNext.setOnClickListener(PlayNextClickListener(this))
        mViewDataBinding.ivPlayList.setOnClickListener(PlayListClickListener(this))
        mViewDataBinding.ivLoopType.setOnClickListener(LoopTypeClickListener(this))
        mViewDataBinding.tvSetRing.setOnClickListener(PlayPermissionClickListener(this))
    }

    override fun initView(view: View) {
        EventBus.getDefault().register(this)
        player = MusicPlayer(requireContext())
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(PlayMusicViewModel::class.java)
    }

    /**
     * Each requestPermission call pops and handles entries last-in first-out, and an empty stack
     * ends the chain.
     */
    var permissionStack = Stack<String>()
    fun requestPermission() {
        if (permissionStack.size == 0) {
            return
        }
        val permission = permissionStack.pop()
        // The settings screen opens only on Android 11 and up, and only when access is not yet
        // granted. Otherwise no later branch matches this string, so the call ends and the entry
        // is used up.
        if (permission == "android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION") {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                // Started for a result so that onActivityResult can continue the chain with
                // request code 200.
                startActivityForResult(Intent(permission), 200)
                return
            }
        }
        if (permission == "android.permission.READ_EXTERNAL_STORAGE") {
            permissionStack.pop()
            // Read and write storage are asked for in one system dialog.
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"
                ), 200
            )
            return
        }
        if (permission == "android.permission.CALL_PHONE") {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf("android.permission.CALL_PHONE"),
                200
            )
            return
        }
        // Write-settings access is granted on a system settings screen, not by requestPermissions.
        // A confirm dialog comes first, and the screen opens only on confirm.
        if (permission == "android.settings.action.MANAGE_WRITE_SETTINGS") {
            val dialog = PermissionCheckDialog()
            dialog.setMessage("设置铃声需要允许修改系统配置")
            dialog.confirmListener = object : PermissionCheckDialog.OnConfirmListener {
                override fun onConfirm() {
                    val intent = Intent(permission)
                    intent.data =
                        Uri.parse("package:" + this@PlayMusicFragment.requireActivity().getPackageName())
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    this@PlayMusicFragment.requireContext().startActivity(intent)
                }
            }
            dialog.show(requireActivity().supportFragmentManager, "dialog")
            return
        }
    }

    // 加载热门
    fun loadHotMusic() {
        // Both arguments are 0, the same values HomeFragment's DEFAULT_MODE path uses for its
        // second argument.
        ApiService.getMusicList(
            0,
            0,
            object : DataCallback {
                override fun onSuccess(data: Any?) {
                    if (data != null && isAdded && (data as MusicListBean).list.isNotEmpty()) {
                        run {
                            val list = data
                            var songList: ArrayList<MusicBean> = list.list
                            // At most 10 tracks are kept. For example, 25 results become a
                            // 10-track playlist whose first track is the current one.
                            if (list.list.size > 10) {
                                songList = songList.take(10) as ArrayList<MusicBean>
                            }
                            // songList[0] exists: an empty list, or a reply after the screen has
                            // gone, is skipped above.
                            MusicPlayHelper.setPlaylist(requireContext(), songList[0], songList)
                            // Queued on the main thread through the cover view, so it runs after
                            // the playlist has been stored.
                            mViewDataBinding.ivCover.post(PlayHotTrackRunnable(this@PlayMusicFragment, songList))
                        }
                    }
                }

                // Failures are ignored, and the screen keeps whatever it last showed.
                override fun onFailure(code: String?, name: String?, message: String?) {
                }
            })
    }

    fun showMusic(bean: MusicBean) {
        mViewDataBinding.tvTitle.text = bean.muTitle
        mViewDataBinding.tvSinger.text = bean.signer
        mViewDataBinding.ivCover.post(object : Runnable {
            override fun run() {
                // Copies the layout height into the width so the cover is square. Posting defers
                // this until after the current pass.
                val params = mViewDataBinding.ivCover.layoutParams as ConstraintLayout.LayoutParams
                params.width = params.height
                mViewDataBinding.ivCover.setLayoutParams(params)
            }
        })
        // The listener is replaced on each showMusic call, and only lifting the finger triggers a
        // seek.
        mViewDataBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seekProgress = seekBar.progress
                // The seek is sent as a broadcast with the released position as an extra, and is
                // left to whatever receives that action.
                val intent = Intent()
                intent.action = "MUSIC_CONTROL_PLAY_SEEK_TO_PROGRESS"
                intent.putExtra("MUSIC_PARAMS_SET_PROGRESS", seekProgress)
                requireContext().sendBroadcast(intent)
            }
        })

        // A null or empty image URL falls back to the cominfo placeholder.
        if (bean.muImg != null && bean.muImg!!.length != 0) {
            ApiService.loadImage(requireContext(), bean.muImg, mViewDataBinding.ivCover)
        } else {
            mViewDataBinding.ivCover.setImageResource(R.drawable.cominfo)
        }
        if (LocalStore.isPlaying(requireContext())) {
            // The tone arm swings from 0° to 20° over 1 s and holds that angle (fillAfter). The else
            // branch swings it back from 20° to 0°.
            val rotateAnimation = RotateAnimation(
                0f, 20f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotateAnimation.duration = 1000
            rotateAnimation.fillAfter = true
            mViewDataBinding.ivToneArm.startAnimation(rotateAnimation)
            // 36000° over 600000 ms is 100 turns in 10 minutes, or 6 s per turn, repeated forever.
            this.rotateAnimation = RotateAnimation(
                0f, 36000f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            this.rotateAnimation!!.fillAfter = true
            this.rotateAnimation!!.duration = 1000 * 60 * 10.toLong()
            this.rotateAnimation!!.repeatCount = Animation.INFINITE
            mViewDataBinding.ivCover.startAnimation(this.rotateAnimation)
        } else {
            val rotateAnimation = RotateAnimation(
                20f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotateAnimation.duration = 1000
            rotateAnimation.fillAfter = true
            mViewDataBinding.ivToneArm.startAnimation(rotateAnimation)
            // The spin stops only if one was started. The arm swings back on every non-playing
            // call, even when it is already at rest.
            this.rotateAnimation?.cancel()
        }
    }

    override fun onDestroy() {
        // Unregistered before super so no events reach the fragment while it is torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UpdateList) {
        // Unlike onResume, this re-shows the current track whether or not it is playing.
        loopIndex = LocalStore.getLoopType(requireContext())
        mViewDataBinding.ivLoopType.setImageResource(loopTypeResources[loopIndex])
        mViewDataBinding.ivPlay.isSelected = LocalStore.isPlaying(requireContext())
        val currBean = LocalStore.getCurrentMusic(requireContext())
        showMusic(currBean)
    }

    override fun onResume() {
        super.onResume()
        loopIndex = LocalStore.getLoopType(requireContext())
        mViewDataBinding.ivLoopType.setImageResource(loopTypeResources[loopIndex])
        val currBean = LocalStore.getCurrentMusic(requireContext())
        mViewDataBinding.ivPlay.isSelected = LocalStore.isPlaying(requireContext())
        // The track view is refreshed only while playing. Otherwise the content from initData() or the
        // last event stays.
        if (LocalStore.isPlaying(requireContext())) {
            showMusic(currBean)
        }
    }

    // Back from the all-files access screen (request 200): once granted, the chain goes on.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200 && Environment.isExternalStorageManager()) {
            requestPermission()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SetRing) {
        // Each SetRing event moves the permission chain on by one stack entry.
        requestPermission()
    }

    /**
     * 更新播放时间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UpdateMusicTime) {
        // The max is set before the progress, because SeekBar clamps progress to the current max.
        mViewDataBinding.seekBar.max = event.duration
        mViewDataBinding.seekBar.progress = event.progress
        mViewDataBinding.tvCurrentTime.text = TimeFormatter.format(event.progress)
        mViewDataBinding.tvTotalTime.text = TimeFormatter.format(event.duration)
    }
}
