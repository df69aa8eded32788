/*
 * Click handler that moves the player to its next loop mode, updates the mode icon and broadcasts
 * the new mode.
 */
package app.home.listener

import android.content.Intent
import android.view.View
import com.evravan.mfqbyybfq.ui.home.PlayMusicFragment

class LoopTypeClickListener(
    private val fragment: PlayMusicFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Steps the index and wraps it back to 0 at loopTypes.size, so with 3 types an index of 2
        // becomes 3 and then 0.
        fragment.loopIndex++
        if (fragment.loopIndex == fragment.loopTypes.size) {
            fragment.loopIndex = 0
        }

        // loopTypeResources needs an entry for every index of loopTypes.
        fragment.mViewDataBinding.ivLoopType
            .setImageResource(fragment.loopTypeResources[fragment.loopIndex])

        val intent = Intent().apply {
            action = "MUSIC_CONTROL_PLAY_LOOP_TYPE"
            putExtra("MUSIC_PARAMS_LOOP_TYPE", fragment.loopTypes[fragment.loopIndex])
        }
        fragment.requireContext().sendBroadcast(intent)
    }
}
