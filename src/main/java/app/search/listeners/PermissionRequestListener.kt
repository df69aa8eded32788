package app.search.listeners

import com.yanzhenjie.permission.AndPermission
import ui.dialog.LoadingDialog
import com.evravan.mfqbyybfq.R
import com.evravan.mfqbyybfq.dialog.PermissionCheckDialog
import com.evravan.mfqbyybfq.ui.search.SearchItemFragment

/**
 * 权限请求监听器
 */
class PermissionRequestListener(private val fragment: SearchItemFragment) : PermissionCheckDialog.OnConfirmListener {
    override fun onConfirm() {
        val onGrantedCallback = { fragment.updateEmptyView(true) }
        val onDeniedCallback = { fragment.updateEmptyView(false) }
        
        // When AndPermission.hasPermissions returns true for storagePermissions, the granted path runs at once and
        // no dialog is set.
        if (AndPermission.hasPermissions(fragment.requireContext(), *fragment.storagePermissions)) {
            onGrantedCallback()
        } else {
            // 显示存储权限使用说明
            fragment.loadingDialog = LoadingDialog(fragment.requireContext()).apply {
                show(R.drawable.yyxq_ic_yyxq_cqsystem_cyan_dark_blue, "存储权限使用说明", "获取本地音乐需要存储权限")
            }
            
            // Both callbacks dismiss the dialog set on loadingDialog above, then call
            // updateEmptyView with true or false.
            AndPermission.with(fragment.requireContext()).runtime().permission(*fragment.storagePermissions)
                .onGranted(PermissionGrantedCallback(fragment, onGrantedCallback))
                .onDenied(PermissionDeniedCallback(fragment, onDeniedCallback))
                .start()
        }
    }
}
