package helper

import android.content.Context
import android.widget.Toast

/**
 * Short toasts.
 */
object ToastHelper {
    /** Shows [msg] briefly; a null [context] does nothing. */
    fun showToast(context: Context?, msg: String?) {
        if (context == null) return
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
