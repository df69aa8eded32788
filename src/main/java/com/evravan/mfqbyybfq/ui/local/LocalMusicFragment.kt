/*
 * Shows the device's local audio tracks in a vertical list and drives playback when a row is
 * tapped. initView builds the adapter over musicList, wires the permission prompt, checks the
 * storage permissions and passes the result to updateEmptyState. updateEmptyState either leaves
 * the empty layout showing or scans MediaStore and appends each track to musicList, the same list
 * the adapter was built with. Each tap reads the stored playing flag and current track from
 * LocalStore and then calls pause, resume or play on MusicPlayHelper.
 */
package com.evravan.mfqbyybfq.ui.local

import android.Manifest
import android.annotation.SuppressLint
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evravan.mfqbyybfq.R
import com.evravan.mfqbyybfq.adapter.MusicListAdapterK
import com.evravan.mfqbyybfq.bean.MusicBean
import com.evravan.mfqbyybfq.databinding.FragmentLocalMusicBinding
import ui.dialog.LoadingDialog
import ui.local.listeners.OpenMineClickListener
import ui.local.listeners.PermissionRationaleClickListener
import com.evravan.mfqbyybfq.utils.LocalStore
import com.evravan.mfqbyybfq.utils.MusicPlayHelper
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import com.yanzhenjie.permission.AndPermission

/**
 * LocalMusicFragment
 * 本地音乐
 */
@SuppressLint("SetTextI18n")
class LocalMusicFragment : MvvmFragment<FragmentLocalMusicBinding, BaseViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned in initView before it is attached to rvMusic; the click lambda reads its data as
     * the queue passed to MusicPlayHelper.play.
     */
    lateinit var musicListAdapterK: MusicListAdapterK
    var loadingDialog: LoadingDialog? = null
    /**
     * Spread into AndPermission.hasPermissions, so the list counts as granted only if that call
     * reports both entries granted.
     */
    val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    /**
     * Shared with the adapter from its construction; updateEmptyState appends scanned tracks here.
     */
    var musicList: MutableList<MusicBean> = arrayListOf()

    override fun getLayoutId(): Int = R.layout.fragment_local_music

    override fun initListener() {
        mViewDataBinding.ivMine.setOnClickListener(OpenMineClickListener(this))
    }

    override fun initView(view: View) {
        mViewDataBinding.rvMusic.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL, false
        )
        
        musicListAdapterK = MusicListAdapterK(musicList).apply {
            onItemClick = { bean, _ ->
                val isPlaying = LocalStore.isPlaying(requireContext())
                val currentMusic = LocalStore.getCurrentMusic(requireContext())

                // Tapping the current track toggles it; any other track starts playing with the list
                if (isPlaying) {
                    // A null or empty stored id falls through to play, whatever the playing flag
                    // is. For example, with isPlaying false and a stored id equal to the tapped
                    // id, resume is called; with a different id, play starts the tapped track with
                    // the adapter's list.
                    if (!currentMusic.id.isNullOrEmpty()) {
                        if (currentMusic.id == bean.id) {
                            MusicPlayHelper.pause(requireContext())
                        } else {
                            MusicPlayHelper.play(requireContext(), bean, musicListAdapterK.data)
                        }
                    } else {
                        MusicPlayHelper.play(requireContext(), bean, musicListAdapterK.data)
                    }
                } else {
                    if (!currentMusic.id.isNullOrEmpty()) {
                        if (currentMusic.id == bean.id) {
                            MusicPlayHelper.resume(requireContext())
                        } else {
                            MusicPlayHelper.play(requireContext(), bean, musicListAdapterK.data)
                        }
                    } else {
                        MusicPlayHelper.play(requireContext(), bean, musicListAdapterK.data)
                    }
                }

                musicListAdapterK.notifyDataSetChanged()
            }
        }
        mViewDataBinding.rvMusic.adapter = musicListAdapterK

        mViewDataBinding.tvPermission.setOnClickListener(PermissionRationaleClickListener(this))

        // Passes the result of AndPermission.hasPermissions for the storage permissions: true
        // shows the list and scans MediaStore, false leaves the permission prompt showing.
        val permissionResult = AndPermission.hasPermissions(requireContext(), *permissions)
        updateEmptyState(permissionResult)
    }

    /**
     * All loading happens in initView through updateEmptyState.
     */
    override fun initData() {}

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(LocalMusicViewModel::class.java)
    }

    /**
     * Shows the list when havePermission is true and the empty layout otherwise, then, only with
     * permission, fills musicList from the MediaStore scan.
     */
    fun updateEmptyState(havePermission: Boolean) {
        mViewDataBinding.llEmpty.visibility = if (havePermission) View.GONE else View.VISIBLE
        mViewDataBinding.rvMusic.visibility = if (havePermission) View.VISIBLE else View.GONE

        if (havePermission) {
            // Null projection, selection, arguments and sort order ask for every column of every
            // external audio row in the provider's default order.
            val cursor = requireContext().contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null
            )

            // A null cursor skips the scan, but the visibility updates below still run.
            cursor?.let {
                while (it.moveToNext()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the provider lacks
                    // the column, so a missing column ends the scan with an exception.
                    val title = it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE))
                    val displayName = it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME))
                    val data = it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))
                    val duration = it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))
                    val artist = it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST))
                    val id = it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))

                    // Rows with a null duration are left out of the list.
                    if (duration != null) {
                        Log.d("zyz", "getMusic:title $title")
                        Log.d("zyz", "getMusic:DISPLAY_NAME $displayName")
                        Log.d("zyz", "getMusic:data $data")
                        Log.d("zyz", "getMusic:duration $duration")
                        Log.d("zyz", "getMusic:artist $artist")
                        Log.d("zyz", "getMusic:artist $id")

                        // The file path goes to audioUrl, the artist to signer and the display
                        // name to muDesc.
                        val tmpMusicBean = MusicBean().apply {
                            this.id = id
                            this.muTitle = title
                            this.audioUrl = data
                            this.signer = artist
                            this.duration = duration
                            this.muDesc = displayName
                        }
                        musicList.add(tmpMusicBean)
                    }
                }
                it.close()
            }

            // After the scan the empty layout comes back only when no track was added, now with
            // the no-music text and without the permission button.
            mViewDataBinding.llEmpty.visibility = if (musicList.isEmpty()) View.VISIBLE else View.GONE
            mViewDataBinding.tvEmpty.text = "暂无扫描到本地音乐"
            mViewDataBinding.tvPermission.visibility = View.GONE
        }
    }

    override fun getBindingVariable(): Int = 3
}
