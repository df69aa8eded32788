/*
 * Adds a search key to the stored history, posts it as a sticky StartSearch event and reloads the
 * history list without delete buttons.
 */
package app.search.listeners

import com.evravan.mfqbyybfq.utils.LocalStore
import com.evravan.mfqbyybfq.bean.StartSearch
import com.evravan.mfqbyybfq.ui.search.SearchFragment
import org.greenrobot.eventbus.EventBus

/**
 * 保存搜索历史的线程任务
 */
class SaveHistoryRunnable(private val fragment: SearchFragment, private val key: String) : Runnable {
    override fun run() {
        var history = LocalStore.getSearchHistory(fragment.requireContext())
        val newHistoryItem = "${key}*-*-*-"
        
        // History is one string of keys, each followed by the *-*-*- separator, newest first. For
        // example, with "b*-*-*-" stored, key "a" gives "a*-*-*-b*-*-*-", and a key already
        // present leaves the string unchanged.
        if (key !in history.split("*-*-*-")) {
            history = newHistoryItem + history
        }
        
        LocalStore.saveSearchHistory(fragment.requireContext(), history)
        
        val startSearch = StartSearch(key)
        EventBus.getDefault().postSticky(startSearch)
        
        fragment.loadHistory(showDelete = false)
    }
}
