/*
 * Click handler that sends the MUSIC_CONTROL_PLAY_GO_NEXT broadcast, or loads hot music when the
 * stored playlist is empty.
 */
package app.home.listener

import android.content.Intent
import android.view.View
import com.evravan.mfqbyybfq.utils.LocalStore
import com.evravan.mfqbyybfq.ui.home.PlayMusicFragment

class PlayNextClickListener(
    private val fragment: PlayMusicFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        // An empty playlist has no next track, so hot music is fetched instead of broadcasting.
        if (LocalStore.getMusicPlayList(fragment.requireContext()).isEmpty()) {
            fragment.loadHotMusic()
        } else {
            val context = fragment.requireContext()
            // The flag is marked first so that LocalStore reports playing by the time the
            // broadcast is handled.
            LocalStore.setPlaying(context, true)
            val intent = Intent()
            intent.action = "MUSIC_CONTROL_PLAY_GO_NEXT"
            context.sendBroadcast(intent)
        }
    }
}
