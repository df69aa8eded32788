package music.ring.app.util

import android.os.Handler
import android.os.Looper

/**
 * One shared main-thread handler (posting and removing the same runnables needs one instance).
 */
object AppHandler {
    val handler = Handler(Looper.getMainLooper())
}
