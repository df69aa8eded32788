package ui.mine.listeners

import android.view.View
import com.evravan.mfqbyybfq.ui.WebViewActivity
import com.evravan.mfqbyybfq.ui.mine.MineActivity

class MineUserAgreementClickListener(private val activity: MineActivity) : View.OnClickListener {
    /**
     * Launches WebViewActivity with argument 0; the privacy policy listener passes 1.
     */
    override fun onClick(view: View) {
        WebViewActivity.launcher(activity.context, 0)
    }
}
