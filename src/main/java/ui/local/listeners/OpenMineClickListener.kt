/*
 * Opens MineActivity on click, building the Intent from the fragment's context; requireContext
 * throws if the fragment is not attached then.
 */
package ui.local.listeners

import android.content.Intent
import android.view.View
import com.evravan.mfqbyybfq.ui.local.LocalMusicFragment
import com.evravan.mfqbyybfq.ui.mine.MineActivity

class OpenMineClickListener(private val fragment: LocalMusicFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = fragment.requireContext()
        context.startActivity(Intent(context, MineActivity::class.java))
    }
}
