package app.search.listeners

import com.evravan.mfqbyybfq.ui.search.SearchItemFragment
import com.yanzhenjie.permission.Action

/**
 * 权限拒绝回调
 */
class PermissionDeniedCallback(private val fragment: SearchItemFragment, private val onDeniedCallback: () -> Unit) : 
    Action<List<String>> {
    
    override fun onAction(result: List<String>?) {
        // Close the dialog held by loadingDialog, if any, before the denied action.
        fragment.loadingDialog?.dialog?.dismiss()
        onDeniedCallback.invoke()
    }
}
