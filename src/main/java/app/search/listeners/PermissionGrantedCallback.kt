package app.search.listeners

import com.evravan.mfqbyybfq.ui.search.SearchItemFragment
import com.yanzhenjie.permission.Action

/**
 * 权限授予回调
 */
class PermissionGrantedCallback(private val fragment: SearchItemFragment, private val onCallback: () -> Unit) : 
    Action<List<String>> {
    
    override fun onAction(result: List<String>?) {
        // Close the dialog held by loadingDialog, if any, before the granted action.
        fragment.loadingDialog?.dialog?.dismiss()
        onCallback.invoke()
    }
}
