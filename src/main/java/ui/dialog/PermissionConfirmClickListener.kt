/*
 * Runs the PermissionCheckDialog's confirm callback, if one is set, and then dismisses the dialog.
 */
package ui.dialog

import android.view.View
import com.evravan.mfqbyybfq.dialog.PermissionCheckDialog

class PermissionConfirmClickListener(val dialog: PermissionCheckDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.confirmListener?.onConfirm()
        dialog.dismiss()
    }
}
