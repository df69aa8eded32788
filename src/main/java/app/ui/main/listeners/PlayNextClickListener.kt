/*
 * On click, records playback as running in LocalStore, then broadcasts MUSIC_CONTROL_PLAY_GO_NEXT
 * for a receiver registered for that action.
 */
package app.ui.main.listeners

import android.content.Intent
import android.view.View
import com.evravan.mfqbyybfq.ui.MainActivity
import com.evravan.mfqbyybfq.utils.LocalStore

class PlayNextClickListener(private val activity: MainActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        LocalStore.setPlaying(activity.context, true)

        val playNextIntent: Intent = Intent().apply {
            action = "MUSIC_CONTROL_PLAY_GO_NEXT"
        }
        activity.context.sendBroadcast(playNextIntent)
    }
}
