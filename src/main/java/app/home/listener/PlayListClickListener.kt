/*
 * Click handler that opens a RingMusicDialog with the stored music playlist, which is read again
 * from LocalStore on each click.
 */
package app.home.listener

import android.view.View
import com.evravan.mfqbyybfq.ui.home.PlayMusicFragment
import com.evravan.mfqbyybfq.utils.LocalStore
import ui.dialog.RingMusicDialog

class PlayListClickListener(
    private val fragment: PlayMusicFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        RingMusicDialog(fragment.requireContext(), LocalStore.getMusicPlayList(fragment.requireContext())).show()
    }
}
