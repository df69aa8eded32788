/*
 * Shows the fragment's confirm dialog on click. The actual clearing happens in
 * ClearHistoryConfirmListener, which runs only if the user confirms.
 */
package app.search.listeners

import android.view.View
import com.evravan.mfqbyybfq.ui.search.SearchFragment

/**
 * 清空历史记录的点击监听器
 */
class ClearHistoryClickListener(private val fragment: SearchFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // History is cleared only after confirmation.
        fragment.confirmDialog.show(
            "确认清除全部吗?",
            ClearHistoryConfirmListener(fragment)
        )
    }
}
