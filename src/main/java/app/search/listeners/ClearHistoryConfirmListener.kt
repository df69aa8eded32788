/*
 * Runs once the clear-all prompt is confirmed. It overwrites the stored search history with an
 * empty string, then reloads the history list.
 */
package app.search.listeners

import ui.dialog.ConfirmDialog
import com.evravan.mfqbyybfq.utils.LocalStore
import com.evravan.mfqbyybfq.ui.search.SearchFragment

/**
 * 确认清空历史记录的监听器
 */
class ClearHistoryConfirmListener(private val fragment: SearchFragment) : ConfirmDialog.ConfirmDialogListener {
    override fun onConfirm() {
        LocalStore.saveSearchHistory(fragment.requireContext(), "")
        // The reload has to come after the save so the list reads the cleared store.
        fragment.loadHistory()
    }
}
