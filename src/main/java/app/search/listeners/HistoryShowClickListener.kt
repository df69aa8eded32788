/*
 * Switches the search page from the default panel to the history panel and turns on delete buttons
 * in the history adapter.
 */
package app.search.listeners

import android.view.View
import com.evravan.mfqbyybfq.ui.search.SearchFragment

/**
 * 显示历史记录的点击监听器
 */
class HistoryShowClickListener(private val fragment: SearchFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.mViewDataBinding.llHistory.visibility = View.VISIBLE
        fragment.mViewDataBinding.llDefault.visibility = View.GONE
        fragment.historyAdapter.let {
            it.showDelete = true
            // Every row is rebound so the new showDelete flag takes effect.
            it.notifyDataSetChanged()
        }
    }
}
