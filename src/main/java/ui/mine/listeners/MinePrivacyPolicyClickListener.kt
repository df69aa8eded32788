package ui.mine.listeners

import android.view.View
import com.evravan.mfqbyybfq.ui.WebViewActivity
import com.evravan.mfqbyybfq.ui.mine.MineActivity

class MinePrivacyPolicyClickListener(private val activity: MineActivity) : View.OnClickListener {
    /**
     * Uses the same launcher as the user agreement listener, differing only in argument 1.
     */
    override fun onClick(view: View) {
        WebViewActivity.launcher(activity.context, 1)
    }
}
