/*
 * Dismisses the RingMusicDialog when its close view is clicked.
 */
package ui.dialog

import android.view.View

class RingMusicDismissListener(val dialog: RingMusicDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
