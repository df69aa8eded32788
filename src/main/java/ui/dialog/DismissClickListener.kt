/*
 * Click handler that closes the given PermissionCheckDialog, whatever view was clicked.
 */
package ui.dialog

import android.view.View
import com.evravan.mfqbyybfq.dialog.PermissionCheckDialog

class DismissClickListener(val dialog: PermissionCheckDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
