package app.ui.main.listeners

import android.view.View
import com.evravan.mfqbyybfq.ui.MainActivity
import app.ui.main.util.LocalStore
import app.ui.main.util.MusicPlayHelper

class ServiceToggleClickListener(private val activity: MainActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // This toggle uses the same stored flag as the play/pause button, so both act on
        // LocalStore.isPlaying.
        val isPlaying: Boolean = LocalStore.isPlaying(activity.context)
        if (isPlaying) {
            MusicPlayHelper.pauseMusic(activity.context)
        } else {
            MusicPlayHelper.playMusic(activity.context)
        }
    }
}
