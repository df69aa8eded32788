package ui.local.listeners

import com.evravan.mfqbyybfq.ui.local.LocalMusicFragment
import com.yanzhenjie.permission.Action

class PermissionDeniedCallback(
    private val fragment: LocalMusicFragment,
    private val onDeniedCallback: () -> Unit
) : Action<List<String>> {
    /**
     * Any open loadingDialog dialog is dismissed first, so it never stays visible after a denial.
     */
    override fun onAction(permissions: List<String>?) {
        if (fragment.loadingDialog != null) {
            fragment.loadingDialog!!.dialog?.dismiss()
        }
        onDeniedCallback()
    }
}
