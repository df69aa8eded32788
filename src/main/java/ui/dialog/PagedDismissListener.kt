/*
 * Dismisses the PagedRingMusicDialog when its close view is clicked.
 */
package ui.dialog

import android.view.View

class PagedDismissListener(val dialog: PagedRingMusicDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
