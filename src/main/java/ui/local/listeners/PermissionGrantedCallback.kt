package ui.local.listeners

import com.evravan.mfqbyybfq.ui.local.LocalMusicFragment
import com.yanzhenjie.permission.Action

class PermissionGrantedCallback(
    private val fragment: LocalMusicFragment,
    private val onCallback: () -> Unit
) :
    Action<List<String>> {
    /**
     * Any open loadingDialog dialog is dismissed first, so it never stays over the granted state.
     */
    override fun onAction(permissions: List<String>?) {
        if (fragment.loadingDialog != null) {
            fragment.loadingDialog!!.dialog?.dismiss()
        }
        onCallback()
    }
}
