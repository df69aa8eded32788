/*
 * Any click shows the same fixed toast through ToastHelper; no version lookup happens here.
 */
package ui.mine.listeners

import android.view.View
import com.evravan.mfqbyybfq.ui.mine.MineActivity
import helper.ToastHelper

class MineLatestVersionClickListener(private val activity: MineActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        ToastHelper.showToast(activity.context, "当前已是最新版本")
    }
}
