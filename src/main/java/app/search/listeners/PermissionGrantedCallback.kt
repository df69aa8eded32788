package app.search.listeners

import com.evravan.mfqbyybfq.ui.search.SearchItemFragment

/**
 * 权限授予回调
 */
class PermissionGrantedCallback(private val fragment: SearchItemFragment, private val onCallback: () -> Unit) : 
    m.d0.a.a_2<MutableList<String>> {
    
    override fun a(result: MutableList<String>?) {
        // Close the dialog held by pageAdapter, if any, before the granted action.
        fragment.pageAdapter?.dialog?.dismiss()
        onCallback.invoke()
    }
}
