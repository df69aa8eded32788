package ui.local.listeners

import com.evravan.mfqbyybfq.ui.local.LocalMusicFragment
import m.d0.a.a_2

class PermissionGrantedCallback(
    private val fragment: LocalMusicFragment,
    private val onCallback: () -> Unit
) :
    a_2 {
    /**
     * Any open musicHelper dialog is dismissed first, so it never stays over the granted state.
     */
    override fun a(o: Any?) {
        val permissions = o as List<String?>?
        if (fragment.musicHelper != null) {
            fragment.musicHelper!!.dialog?.dismiss()
        }
        onCallback()
    }
}
