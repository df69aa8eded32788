/*
 * On click, marks playback as running in LocalStore and broadcasts the MUSIC_CONTROL_PLAY_GO_FRONT
 * action, so that the receiver registered for that action handles the step.
 */
package app.ui.main.listeners

import android.content.Intent
import android.view.View
import com.evravan.mfqbyybfq.ui.MainActivity
import com.evravan.mfqbyybfq.utils.LocalStore

class PlayGoFrontClickListener(private val activity: MainActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        LocalStore.setPlaying(activity.context, true)

        val playPreviousIntent: Intent = Intent().apply {
            action = "MUSIC_CONTROL_PLAY_GO_FRONT"
        }
        activity.context.sendBroadcast(playPreviousIntent)
    }
}
