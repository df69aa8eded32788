/*
 * Switches the search page from the history panel back to the default panel and turns off delete
 * buttons in the history adapter.
 */
package app.search.listeners

import android.view.View
import com.evravan.mfqbyybfq.ui.search.SearchFragment

/**
 * 隐藏历史记录的点击监听器
 */
class HistoryHideClickListener(private val fragment: SearchFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.mViewDataBinding.llHistory.visibility = View.GONE
        fragment.mViewDataBinding.llDefault.visibility = View.VISIBLE
        fragment.historyAdapter.let {
            it.showDelete = false
            // Every row is rebound so the new showDelete flag takes effect.
            it.notifyDataSetChanged()
        }
    }
}
