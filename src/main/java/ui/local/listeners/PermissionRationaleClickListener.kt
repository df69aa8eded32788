/*
 * Each click builds a fresh PermissionCheckDialog whose confirm listener,
 * LocalPermissionDialogListener, checks or requests the fragment's permissions; it is shown
 * through parentFragmentManager under tag PermissionCheckDialog.
 */
package ui.local.listeners

import android.view.View
import com.evravan.mfqbyybfq.dialog.PermissionCheckDialog
import com.evravan.mfqbyybfq.ui.local.LocalMusicFragment

class PermissionRationaleClickListener(private val fragment: LocalMusicFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val dialog = PermissionCheckDialog()
        dialog.setMessage("需要允许读取存储权限 开启权限就能使用功能哦")
        dialog.confirmListener = LocalPermissionDialogListener(fragment)
        dialog.show(fragment.parentFragmentManager, "PermissionCheckDialog")
    }
}
