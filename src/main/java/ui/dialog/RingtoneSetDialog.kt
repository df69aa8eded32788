package ui.dialog

import android.app.AlertDialog
import android.content.Context
import app.player.RingtoneSetCallback

/**
 * Asks whether to set [url] as the phone ringtone; shown as soon as it is built.
 * Confirm hands the url to [callback].
 */
class RingtoneSetDialog(context: Context, private val url: String?, private val callback: RingtoneSetCallback) {

    val dialog: AlertDialog = AlertDialog.Builder(context)
        .setTitle("设置铃声")
        .setMessage("设为来电铃声？")
        .setPositiveButton("确定") { _, _ -> url?.let { callback.setRingtone(it) } }
        .setNegativeButton("取消", null)
        .create()

    init {
        dialog.show()
    }
}
