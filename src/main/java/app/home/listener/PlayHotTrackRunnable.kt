/*
 * Runnable that shows the first hot track on the player fragment; hotTracks must not be empty.
 */
package app.home.listener

import com.evravan.mfqbyybfq.bean.MusicBean
import com.evravan.mfqbyybfq.ui.home.PlayMusicFragment

class PlayHotTrackRunnable(
    private val fragment: PlayMusicFragment,
    private val hotTracks: ArrayList<MusicBean>
) : Runnable {

    override fun run() {
        fragment.showMusic(hotTracks[0])
    }
}
