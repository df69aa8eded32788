package ui.local.listeners

import com.evravan.mfqbyybfq.ui.local.LocalMusicFragment
import m.d0.a.a_2

class PermissionDeniedCallback(
    private val fragment: LocalMusicFragment,
    private val onDeniedCallback: () -> Unit
) : a_2 {
    /**
     * Any open musicHelper dialog is dismissed first, so it never stays visible after a denial.
     */
    override fun a(o: Any?) {
        val permissions = o as List<String?>?
        if (fragment.musicHelper != null) {
            fragment.musicHelper!!.dialog?.dismiss()
        }
        onDeniedCallback()
    }
}
