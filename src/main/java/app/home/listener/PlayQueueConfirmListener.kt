/*
 * Confirm listener that pushes the requested names onto the fragment's permission stack and then
 * starts requesting them.
 */
package app.home.listener

import com.evravan.mfqbyybfq.dialog.PermissionRequestDialog
import com.evravan.mfqbyybfq.ui.home.PlayMusicFragment

class PlayQueueConfirmListener(
    private val names: List<String>,
    private val fragment: PlayMusicFragment
) : PermissionRequestDialog.ConfirmListener {

    override fun onConfirm() {
        // 倒序入栈，使第一个权限最先出栈
        val lastIndex = names.size - 1
        // Pushes from last to first, so for [A, B, C] the top of the stack is A. An empty list
        // pushes nothing but still calls requestPermission.
        if (lastIndex >= 0) {
            var index = lastIndex
            while (true) {
                val current = index--
                fragment.permissionStack.push(names[current])
                if (index < 0) {
                    break
                }
            }
        }
        fragment.requestPermission()
    }
}
