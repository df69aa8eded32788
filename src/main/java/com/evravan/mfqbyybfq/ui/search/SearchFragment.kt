/*
 * Drives the search screen: a text watcher switches between the default panel, which shows saved
 * history, and the result panel with its tabbed pages. Each text change removes the last queued
 * SaveHistoryRunnable and posts a new one 600 ms later, so only text left after a pause reaches
 * it. Saved history is one stored string split on "*-*-*-". loadHistory parses it into a
 * four-column grid and rebuilds that grid after every clear or delete. The fragment registers with
 * EventBus in initView, unregisters in onDestroy, and redraws the result list when an UpdateList
 * event arrives.
 */
package com.evravan.mfqbyybfq.ui.search

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.evravan.mfqbyybfq.R
import com.evravan.mfqbyybfq.adapter.ItemHistoryAdapter
import com.evravan.mfqbyybfq.adapter.SearchMusicAdapter
import com.evravan.mfqbyybfq.adapter.ViewPagerAdapter
import com.evravan.mfqbyybfq.base.recyclerviewbase.BaseQuickAdapter
import com.evravan.mfqbyybfq.bean.UpdateList
import com.evravan.mfqbyybfq.databinding.FragmentSearchBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import app.network.ApiService
import ui.dialog.ConfirmDialog
import app.search.listeners.HotListCallback
import app.search.listeners.SaveHistoryRunnable
import app.search.listeners.SearchResultItemClickListener
import app.search.listeners.TabConfigurationListener
import app.search.listeners.TabSelectionListener
import com.evravan.mfqbyybfq.utils.AdManager
import music.ring.app.util.AppHandler
import com.evravan.mfqbyybfq.utils.LocalStore
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 搜索页
 */
@SuppressLint("SetTextI18n")
class SearchFragment : MvvmFragment<FragmentSearchBinding, BaseViewModel>() {

    val tabTitles =
        arrayOf(
            "全部",
            "在线",
            "本地"
        )

    /**
     * 搜索页音乐列表
     */
    var searchAdapter: SearchMusicAdapter? = null

    /**
     * 设置提示dialog
     */
    lateinit var confirmDialog: ConfirmDialog

    /**
     * 历史记录
     */
    lateinit var historyAdapter: ItemHistoryAdapter

    /**
     * Rebuilt from storage by every loadHistory call; it may hold empty pieces, and the adapter
     * gets a filtered copy.
     */
    val historyList = ArrayList<String>()

    /**
     * Last runnable posted by the text watcher, kept so the next text change can remove it from
     * AppHandler.handler before it runs.
     */
    var pendingSearch: Runnable? = null

    companion object {
        const val historyMode = 0
    }

    /**
     * Builds the result list, the hot-list request, the tab pager and the history grid; history
     * first opens without delete buttons.
     */
    override fun initData() {

        //初始化音乐列表
        mViewDataBinding.rvMusic.layoutManager = LinearLayoutManager(requireContext())
        // Starts with an empty list; UpdateList events only redraw whatever it holds.
        searchAdapter = SearchMusicAdapter(ArrayList())
        //条目点击
        mViewDataBinding.rvMusic.setOnItemClickListener(SearchResultItemClickListener(this))
        searchAdapter!!.bindToRecyclerView(mViewDataBinding.rvMusic)
        mViewDataBinding.rvMusic.adapter = searchAdapter

        //获取热搜列表
        ApiService.getMusicList(0, 0, HotListCallback(this))

        //viewpager
        mViewDataBinding.viewPager.adapter = ViewPagerAdapter(requireActivity())
        // Links the tabs to the pager pages; TabConfigurationListener configures each tab as the
        // mediator creates it.
        TabLayoutMediator(
            mViewDataBinding.tabLayout,
            mViewDataBinding.viewPager,
            TabConfigurationListener(this)
        ).attach()

        //监听
        mViewDataBinding.tabLayout.addOnTabSelectedListener(TabSelectionListener(this))

        // 历史记录
        loadHistory(showDelete = false)

        //搜索页信息流
        AdManager.getInstance()
            .showFeedAd(
                requireContext(),
                mViewDataBinding.flAd,
                2,
                "搜索页面信息流",
                null
            )
    }

    override fun initListener() {
        //查看历史记录
        mViewDataBinding.btnShowHistory.setOnClickListener {
            // Reloads history with delete buttons visible.
            loadHistory(showDelete = true)
        }
        //隐藏历史记录
        mViewDataBinding.btnHideHistory.setOnClickListener {
            // Only swaps panels; the history contents stay as loaded.
            mViewDataBinding.llDefault.visibility = View.VISIBLE
            mViewDataBinding.llHistory.visibility = View.GONE
        }
        //清空历史记录
        mViewDataBinding.btnClearHistory.setOnClickListener {
            // A new dialog is built on each click. The callback gets true on confirm, and only
            // then is the stored history overwritten and the grid reloaded.
            ConfirmDialog(requireContext(), "确定要清空历史记录吗？") {
                if (it) {
                    LocalStore.saveSearchHistory(requireContext(), "")
                    loadHistory(showDelete = true)
                }
            }.show()
        }

        // 搜索
        mViewDataBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Any queued run is removed first, so emptying the box also cancels a search posted
            // for the earlier text.
            override fun afterTextChanged(s: Editable?) {

                //开始搜索并更新历史记录
                pendingSearch?.let { AppHandler.handler.removeCallbacks(it) }

                val inputText = s.toString()
                if (inputText.isNotEmpty()) {
                    pendingSearch = SaveHistoryRunnable(this@SearchFragment, inputText)
                    // Runs after 600 ms unless the next change removes it. For example, typing
                    // "ab" quickly posts a run for "a", removes it, then posts only for "ab".
                    AppHandler.handler.postDelayed(pendingSearch!!, 600)
                    mViewDataBinding.ivClear.visibility = View.VISIBLE
                    mViewDataBinding.llDefault.visibility = View.GONE
                    mViewDataBinding.llResult.visibility = View.VISIBLE

                } else {

                    // Empty text returns to the default panel and rereads history, shown without
                    // delete buttons.
                    mViewDataBinding.ivClear.visibility = View.GONE
                    mViewDataBinding.llDefault.visibility = View.VISIBLE
                    mViewDataBinding.llResult.visibility = View.GONE
                    loadHistory(showDelete = false)
                }
            }
        })

        //清空输入框
        mViewDataBinding.ivClear.setOnClickListener {

            // Setting empty text also fires afterTextChanged, which repeats these panel changes
            // and reloads history.
            mViewDataBinding.llDefault.visibility = View.VISIBLE
            mViewDataBinding.llResult.visibility = View.GONE
            mViewDataBinding.etSearch.setText("")
        }
    }

    override fun initView(view: View?) {
        // Paired with the unregister in onDestroy; UpdateList events arrive only between the two.
        EventBus.getDefault().register(this)

        //初始化dialog
        confirmDialog = ConfirmDialog(requireContext())
    }


    override fun getLayoutId(): Int = R.layout.fragment_search

    override fun getBindingVariable(): Int = 9

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(SearchViewModel::class.java)
    }


    /**
     * 加载历史记录
     */
    fun loadHistory(showDelete: Boolean = false) {

        // Cleared first so repeated calls do not stack entries.
        historyList.clear()
        val historyStr = LocalStore.getSearchHistory(requireContext())
        // With no stored text the panel is hidden and the earlier adapter stays on the grid.
        if (historyStr.isBlank()) {
            mViewDataBinding.llHistory.visibility = View.GONE
            return
        }
        mViewDataBinding.llHistory.visibility = View.VISIBLE
        val splitHistory = historyStr.split("*-*-*-")

        if (splitHistory.isEmpty()) {
            mViewDataBinding.llHistory.visibility = View.GONE
            return
        }

        // 超过10条时只保留8条
        for (history in if (splitHistory.size > 10) splitHistory.take(8) else splitHistory) {
            // The size check counts empty pieces too: ten entries, each followed by the separator,
            // split into 11 pieces, so only the first 8 show; exactly 10 pieces are all kept.
            historyList.add(history)
        }

        // 过滤无效数据，避免历史记录显示为空行
        val filteredList = historyList.filter { it.isNotEmpty() }

        // 历史记录列表
        historyAdapter = ItemHistoryAdapter(filteredList, showDelete)
        // Each reload creates a new adapter and layout manager, so the showDelete flag applies to
        // the whole grid.
        mViewDataBinding.rvHistory.layoutManager = GridLayoutManager(context, 4)

        //点击搜索
        historyAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val history = adapter.getItem(position) as String
            // Goes through the TextWatcher like typing, so it queues the same delayed
            // SaveHistoryRunnable.
            mViewDataBinding.etSearch.setText(history)
        }

        //删除历史记录
        historyAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as String
            // Only a click on iv_delete deletes the entry; clicks on other child views do nothing.
            if (view.id == R.id.iv_delete) {
                // Rereads the stored string rather than historyList, so entries beyond the eight
                // shown are kept.
                val history = LocalStore.getSearchHistory(requireContext())
                // Drops empty pieces and every copy of the clicked text, and writes each remaining
                // entry followed by the separator. Example: "a*-*-*-b*-*-*-" with "a" deleted
                // becomes "b*-*-*-".
                val newHistory = history.split("*-*-*-").filter { it.isNotEmpty() && it != item }.joinToString("") { it + "*-*-*-" }
                LocalStore.saveSearchHistory(requireContext(), newHistory)
                // Keeps delete buttons visible after the rebuild.
                loadHistory(showDelete = true)
            }

            true
        }

        mViewDataBinding.rvHistory.adapter = historyAdapter
    }

    /**
     * 订阅方法，收到列表更新消息时回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: UpdateList) {
        // Only redraws; the event's content is not read.
        searchAdapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
