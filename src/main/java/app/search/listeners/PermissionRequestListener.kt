package app.search.listeners

import ui.dialog.LoadingDialog
import com.evravan.mfqbyybfq.dialog.PermissionCheckDialog
import com.evravan.mfqbyybfq.ui.search.SearchItemFragment

/**
 * 权限请求监听器
 */
class PermissionRequestListener(private val fragment: SearchItemFragment) : PermissionCheckDialog.PermissionCheckListener {
    override fun onConfirm() {
        val onGrantedCallback = { fragment.updateEmptyView(true) }
        val onDeniedCallback = { fragment.updateEmptyView(false) }
        
        // When m.d0.a.b.c returns true for storagePermissions, the granted path runs at once and
        // no dialog is set.
        if (m.d0.a.b.c(fragment.requireContext(), fragment.storagePermissions)) {
            onGrantedCallback()
        } else {
            val onGranted = { onGrantedCallback() }
            val onDenied = { onDeniedCallback() }
            
            // 显示存储权限使用说明
            fragment.pageAdapter = LoadingDialog(fragment.requireContext()).apply {
                setInfo(2131165664, "存储权限使用说明", "获取本地音乐需要存储权限")
            }
            
            // Both callbacks dismiss the dialog set on pageAdapter above, then call
            // updateEmptyView with true or false.
            val request = m.d0.a.g.f_2(m.d0.a.b.b(fragment.requireContext()))
                .b(fragment.storagePermissions) as m.d0.a.g.a_2
            request.c = PermissionGrantedCallback(fragment, onGranted)
            request.d = PermissionDeniedCallback(fragment, onDenied)
            request.start()
        }
    }
}
