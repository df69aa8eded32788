/*
 * Click handler that toggles playback. It pauses when LocalStore's playing flag is set and resumes
 * otherwise, so the stored flag, not the player, decides.
 */
package app.home.listener

import android.view.View
import com.evravan.mfqbyybfq.utils.LocalStore
import com.evravan.mfqbyybfq.utils.MusicPlayHelper
import com.evravan.mfqbyybfq.ui.home.PlayMusicFragment

class PlayToggleClickListener(
    private val fragment: PlayMusicFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (LocalStore.isPlaying(fragment.requireContext())) {
            MusicPlayHelper.pause(fragment.requireContext())
        } else {
            MusicPlayHelper.resume(fragment.requireContext())
        }
    }
}
