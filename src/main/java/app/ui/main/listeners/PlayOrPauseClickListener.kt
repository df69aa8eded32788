/*
 * Flips playback on click. It reads the playing flag from LocalStore, calls MusicPlayHelper.pause
 * when the flag is set and MusicPlayHelper.resume otherwise, passing the activity's context both
 * ways.
 */
package app.ui.main.listeners

import android.view.View
import com.evravan.mfqbyybfq.ui.MainActivity
import com.evravan.mfqbyybfq.utils.LocalStore
import com.evravan.mfqbyybfq.utils.MusicPlayHelper

class PlayOrPauseClickListener(private val activity: MainActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val isRunning: Boolean = LocalStore.isPlaying(activity.context)
        if (isRunning) {
            MusicPlayHelper.pause(activity.context)
        } else {
            MusicPlayHelper.resume(activity.context)
        }
    }
}
