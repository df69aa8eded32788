package app.ui.main.util

import com.evravan.mfqbyybfq.utils.AdManager
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener

/**
 * Passes each ad-library callback on to [listener] when there is one.
 */
class InnerAdListener(val adManager: AdManager, private val listener: ADSDKListener?) : ADSDKListener {
    override fun skip() {
        listener?.skip()
    }

    override fun show() {
        listener?.show()
    }

    override fun error(code: Int, msg: String?) {
        listener?.error(code, msg)
    }

    override fun success() {
        listener?.success()
    }
}
