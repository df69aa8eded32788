/*
 * Switches playback by the LocalStore playing flag, pausing through MusicPlayHelper when it is set
 * and resuming otherwise. The logic is the same as PlayOrPauseClickListener, so both buttons act
 * alike.
 */
package app.ui.main.listeners

import android.view.View
import com.evravan.mfqbyybfq.ui.MainActivity
import com.evravan.mfqbyybfq.utils.LocalStore
import com.evravan.mfqbyybfq.utils.MusicPlayHelper

class ServiceToggleClickListener(private val activity: MainActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val isPlaying: Boolean = LocalStore.isPlaying(activity.context)
        if (isPlaying) {
            MusicPlayHelper.pause(activity.context)
        } else {
            MusicPlayHelper.resume(activity.context)
        }
    }
}
