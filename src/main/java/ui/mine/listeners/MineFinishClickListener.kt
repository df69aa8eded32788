/*
 * Closes the held MineActivity on any click by calling its finish method.
 */
package ui.mine.listeners

import android.view.View
import com.evravan.mfqbyybfq.ui.mine.MineActivity

class MineFinishClickListener(private val activity: MineActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
