/*
 * Shows one results page of the search tabs, with its role set by the "position" argument. Page 0
 * merges media store audio with the stored local list, page 1 filters only the stored list, and
 * page 2 queries only the media store. The search text arrives as a sticky StartSearch event, so a
 * page created after the search still gets it once it registers in initView. queryLocalMusic and
 * filterMusic share musicList as a working buffer, while page 0 shows filteredMusicList. Storage
 * permission decides whether pages 0 and 2 show the list or a permission prompt.
 */
package com.evravan.mfqbyybfq.ui.search

import android.annotation.SuppressLint
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evravan.mfqbyybfq.R
import com.evravan.mfqbyybfq.adapter.RingMusicDialogAdapter
import com.evravan.mfqbyybfq.bean.MusicBean
import com.evravan.mfqbyybfq.bean.StartSearch
import com.evravan.mfqbyybfq.databinding.FragmentSearchItemBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import com.yanzhenjie.permission.AndPermission
import ui.dialog.LoadingDialog
import app.search.listeners.PermissionDialogClickListener
import app.search.listeners.SearchItemClickListener
import com.evravan.mfqbyybfq.utils.AdManager
import com.evravan.mfqbyybfq.utils.LocalStore
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 搜索结果页
 */
@SuppressLint("SetTextI18n")
class SearchItemFragment : MvvmFragment<FragmentSearchItemBinding, BaseViewModel>() {

    var loadingDialog: LoadingDialog? = null

    /**
     * 音乐列表
     */
    var ringDialogAdapter: RingMusicDialogAdapter? = null

    /**
     * Reused as a scratch buffer: queryLocalMusic and filterMusic both clear and refill it. It is
     * also the list the adapter is built with, except on the default page.
     */
    var musicList: ArrayList<MusicBean> = ArrayList()
    /**
     * Page 0's list: media store matches followed by stored-list matches, with no check for items
     * found in both.
     */
    var filteredMusicList: ArrayList<MusicBean> = ArrayList()

    /**
     * Both are checked together, for the media store query and for the list visibility of pages 0
     * and 2.
     */
    var storagePermissions = arrayOf(
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * 当前页码位置
     */
    var pagePosition = 0

    companion object {
        const val historyMode = 0
    }

    /**
     * The ad slot number is pagePosition + 3, so pages 0, 1 and 2 pass 3, 4 and 5.
     */
    override fun initData() {

        //信息流
        AdManager.getInstance()
            .showFeedAd(
                requireContext(), mViewDataBinding.flAd, pagePosition + 3, "搜索结果页面信息流", null
            )
    }

    override fun initListener() {

        mViewDataBinding.btnPermission.setOnClickListener(PermissionDialogClickListener(this))
    }

    override fun initView(view: View?) {
        EventBus.getDefault().register(this)

        // requireArguments throws if the fragment has no argument bundle; a missing key reads as
        // 0, the merged page.
        pagePosition = requireArguments().getInt("position")

        mViewDataBinding.rvList.layoutManager =
            LinearLayoutManager(requireContext())
        // Page 0 shows filteredMusicList and pages 1 and 2 show musicList, matching the lists the
        // search paths pass to setNewData.
        ringDialogAdapter = RingMusicDialogAdapter(if (pagePosition == 0) filteredMusicList else musicList)

        mViewDataBinding.rvList.setOnItemClickListener(SearchItemClickListener(this))
        // Must come before the empty-view block, which reads adapter.recyclerView and throws when it is null.
        ringDialogAdapter!!.bindToRecyclerView(mViewDataBinding.rvList)
        //空白view
        ringDialogAdapter?.let { adapter ->
            val recyclerView: ViewGroup =
                adapter.recyclerView ?: throw RuntimeException("please bind recyclerView first!")
            // Inflated against the RecyclerView without attaching, so it carries layout params
            // that the block below copies.
            val emptyView = LayoutInflater.from(recyclerView.context)
                .inflate(R.layout.layout_list_empty, recyclerView, false)
            var insert = false
            // The wrapping frame is made only once; later runs reuse it and swap its child.
            if (adapter.emptyLayout == null) {
                adapter.emptyLayout = FrameLayout(emptyView.context)
                val params: ViewGroup.MarginLayoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The inflated view's own width and height override the match-parent defaults.
                emptyView.layoutParams?.let {
                    params.width = it.width
                    params.height = it.height
                }
                adapter.emptyLayout.layoutParams = params
                insert = true
            }
            // Replacing the child keeps at most one empty view in the frame.
            adapter.emptyLayout.removeAllViews()
            adapter.emptyLayout.addView(emptyView)
            adapter.isUseEmpty = true
            // Notifies only when the frame was just created and the adapter counts one empty-view
            // row, so the RecyclerView learns of that new row.
            if (insert && adapter.emptyViewCount == 1) {
                adapter.notifyItemInserted(0)
            }
        }

        mViewDataBinding.rvList.adapter = ringDialogAdapter


        //先检查权限
        updateEmptyView(AndPermission.hasPermissions(requireContext(), *storagePermissions))
    }

    override fun getLayoutId(): Int = R.layout.fragment_search_item

    override fun getBindingVariable(): Int = 8

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(SearchItemViewModel::class.java)
    }

    /**
     * 根据权限更新空视图
     */
    fun updateEmptyView(havePermission: Boolean) {
        // Page 1 reads only the stored list, so it shows the list whether or not storage
        // permission is granted.
        if (1 == pagePosition) {
            mViewDataBinding.llEmpty.visibility = View.GONE
            mViewDataBinding.rvList.visibility = View.VISIBLE
        } else {
            // On pages 0 and 2, without permission the prompt replaces the list.
            mViewDataBinding.llEmpty.visibility = if (havePermission) View.GONE else View.VISIBLE
            mViewDataBinding.rvList.visibility = if (havePermission) View.VISIBLE else View.GONE
        }
    }

    /**
     * 筛选音乐，load为true时同时合并媒体库中匹配的音乐
     */
    fun filterMusic(inputText: String, load: Boolean) {

        // Page 0 path: the media store matches are copied out before musicList is reused below.
        if (load) {
            filteredMusicList.clear()
            queryLocalMusic( inputText) //过滤数据
            filteredMusicList.addAll(musicList)
        }

        // 获取本地音乐列表
        val localMusic: List<MusicBean> = LocalStore.getLocalMusic(requireContext())

        // musicList now holds only stored-list matches. contains is case-sensitive, and an empty
        // inputText matches every item.
        musicList.clear()
        for (music in localMusic) {
            if (music.muTitle.contains(inputText)) {
                musicList.add(music)
            }
        }

        // Example: for text "lo", media store titles "Hello" and "Love" and stored title "Slow",
        // filteredMusicList becomes [Hello, Slow], because "Love" has no lowercase "lo".
        if (load) {
            filteredMusicList.addAll(musicList)
            ringDialogAdapter?.setNewData(filteredMusicList)
        } else {
            ringDialogAdapter?.setNewData(musicList)
        }
    }

    /**
     * Returns musicList itself, not a copy, so the next call to either search method clears the
     * caller's result.
     */
    fun queryLocalMusic(inputText: String): ArrayList<MusicBean> {
        musicList.clear()
        val contentResolver = requireContext().contentResolver
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        // Queries all columns of every audio row, only with storage permission. A null cursor leaves musicList empty.
        val cursor = if (AndPermission.hasPermissions(requireContext(), *storagePermissions)) contentResolver.query(uri, null, null, null, null) else null
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val title =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE))
                val displayName =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME))
                val data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))
                val duration =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))
                val artist =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST))
                val id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))

                // Rows without a duration are skipped. The others are logged and stored with the
                // file path as audioUrl and the display name as muDesc.
                if (duration != null) {
                    Log.d("MusicScan", "getMusic:title $title")
                    Log.d("MusicScan", "getMusic:DISPLAY_NAME $displayName")
                    Log.d("MusicScan", "getMusic:data $data")
                    Log.d("MusicScan", "getMusic:duration $duration")
                    Log.d("MusicScan", "getMusic:artist $artist")
                    Log.d("MusicScan", "getMusic:artist $id")

                    val localMusic = MusicBean()
                    localMusic.id = id
                    localMusic.muTitle = title
                    localMusic.audioUrl = data
                    localMusic.signer = artist
                    localMusic.duration = duration
                    localMusic.muDesc = displayName

                    musicList.add(localMusic)
                }
            }
            // Closed only after every row is read.
            cursor.close()
        }

        //过滤数据
        val resultList: MutableList<MusicBean> = ArrayList()
        // Title filtering runs after the scan, over the whole collected list.
        for (music in musicList) {

            val title: String = music.muTitle
            if (title.contains(inputText)) {
                resultList.add(music)
            }
        }
        // Refilled in place rather than replaced, so the musicList object stays the same.
        musicList.clear()
        musicList.addAll(resultList)
        return musicList
    }

    /**
     * 订阅方法，收到搜索消息时回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThread(bean: StartSearch) {
        // Read again because this can run during register(), before initView sets pagePosition. At
        // that point the adapter is null, so results only fill the list it is then built with.
        pagePosition = requireArguments().getInt("position")

        // The page decides which sources are searched; any position other than 1 or 2 takes the
        // merged path.
        when (pagePosition) {
            1 -> {
                filterMusic(bean.key, false)
            }
            2 -> {
                queryLocalMusic(bean.key)
                // queryLocalMusic only fills musicList, so the adapter is given it here.
                ringDialogAdapter?.setNewData(musicList)
            }
            else -> {
                filterMusic(bean.key, true)
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the register in initView; no StartSearch is delivered here after this.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
