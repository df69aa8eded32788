/*
 * On click, shows a PermissionCheckDialog explaining the storage permission. Confirming it hands
 * control to PermissionRequestListener, which checks or requests the permission and updates the
 * fragment's empty view.
 */
package app.search.listeners

import android.view.View
import com.evravan.mfqbyybfq.dialog.PermissionCheckDialog
import com.evravan.mfqbyybfq.ui.search.SearchItemFragment

/**
 * 权限对话框点击监听器
 */
class PermissionDialogClickListener(private val fragment: SearchItemFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val permissionCheckDialog = PermissionCheckDialog()
        permissionCheckDialog.setMessage("需要允许读取存储权限 开启权限就能使用功能哦")
        permissionCheckDialog.confirmListener = PermissionRequestListener(fragment)
        // The dialog is shown through the parent fragment manager under a fixed tag.
        permissionCheckDialog.show(fragment.parentFragmentManager, "PermissionCheckDialog")
    }
}
