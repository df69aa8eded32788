/*
 * Dismisses the PermissionRequestDialog first, then runs its confirm callback if one is set.
 */
package ui.dialog

import android.view.View
import com.evravan.mfqbyybfq.dialog.PermissionRequestDialog

class RequestConfirmClickListener(val dialog: PermissionRequestDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        dialog.confirmListener?.onConfirm()
    }
}
