/*
 * Starts SecretSettingActivity on click, using the held MineActivity both as the Intent's context
 * and as the starter.
 */
package ui.mine.listeners

import android.content.Intent
import android.view.View
import com.evravan.mfqbyybfq.ui.mine.MineActivity
import com.evravan.mfqbyybfq.ui.sdkInfo.SecretSettingActivity

class MineSecretSettingClickListener(private val activity: MineActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.startActivity(Intent(activity, SecretSettingActivity::class.java))
    }
}
