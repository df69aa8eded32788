/*
 * On click, sets the search box text to empty; the clicked view itself is not used.
 */
package app.search.listeners

import android.view.View
import com.evravan.mfqbyybfq.ui.search.SearchFragment

/**
 * 清空搜索输入框的点击监听器
 */
class ClearInputClickListener(private val fragment: SearchFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.mViewDataBinding.etSearch.setText("")
    }
}
