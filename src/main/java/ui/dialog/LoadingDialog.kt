package ui.dialog

import android.app.AlertDialog
import android.content.Context

/**
 * Shows a notice (icon, title, message) while something runs; the caller dismisses [dialog].
 */
class LoadingDialog(private val context: Context) {

    var dialog: AlertDialog? = null

    fun show(icon: Int, title: String, message: String) {
        dialog = AlertDialog.Builder(context)
            .setIcon(icon)
            .setTitle(title)
            .setMessage(message)
            .create()
        dialog?.show()
    }
}
