/*
 * Starts SuggestionActivity on click, with the held MineActivity serving both as the Intent's
 * context and as starter.
 */
package ui.mine.listeners

import android.content.Intent
import android.view.View
import com.evravan.mfqbyybfq.ui.mine.MineActivity
import com.evravan.mfqbyybfq.ui.mine.SuggestionActivity

class MineSuggestionClickListener(private val activity: MineActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.startActivity(Intent(activity, SuggestionActivity::class.java))
    }
}
