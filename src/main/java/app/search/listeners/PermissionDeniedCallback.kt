package app.search.listeners

import com.evravan.mfqbyybfq.ui.search.SearchItemFragment

/**
 * 权限拒绝回调
 */
class PermissionDeniedCallback(private val fragment: SearchItemFragment, private val onDeniedCallback: () -> Unit) : 
    m.d0.a.a_2<MutableList<String>> {
    
    override fun a(result: MutableList<String>?) {
        // Close the dialog held by pageAdapter, if any, before the denied action.
        fragment.pageAdapter?.dialog?.dismiss()
        onDeniedCallback.invoke()
    }
}
