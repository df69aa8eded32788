package ui.local.listeners

import android.content.Context
import com.evravan.mfqbyybfq.R
import com.evravan.mfqbyybfq.dialog.PermissionCheckDialog
import ui.dialog.LoadingDialog
import com.evravan.mfqbyybfq.ui.local.LocalMusicFragment
import m.d0.a.b
import m.d0.a.g.a_2
import m.d0.a.g.f_2

class LocalPermissionDialogListener(private val fragment: LocalMusicFragment) :
    PermissionCheckDialog.PermissionRequestListener {
    override fun onPermissionRequested() {
        // The granted path passes true to updateEmptyState and the failure path passes false.
        val onPermissionGranted: () -> Unit = {
            fragment.updateEmptyState(true)
        }
        val onPermissionFail: () -> Unit = {
            fragment.updateEmptyState(false)
        }
        // Only when b.c returns false is the loading dialog shown and a request started; otherwise
        // the granted path runs at once.
        if (b.c(fragment.requireContext(), fragment.permissions)) {
            onPermissionGranted()
        } else {
            requestPermission(
                fragment.requireContext(),
                fragment.permissions, onPermissionGranted, onPermissionFail
            )
        }
    }

    // 权限请求
    private fun requestPermission(
        context: Context, permissions: Array<String>,
        onPermissionGranted: () -> Unit,
        onPermissionDenied: () -> Unit
    ) {
        // musicHelper must be set before the request starts, because both callbacks dismiss its
        // dialog.
        fragment.musicHelper = LoadingDialog(context)
        fragment.musicHelper!!.show(
            R.drawable.yyxq_ic_yyxq_cqsystem_cyan_dark_blue,
            "存储权限使用说明",
            "获取本地音乐需要存储权限"
        )
        val request = f_2(b.b(context)).b(permissions) as a_2
        request.c = PermissionGrantedCallback(fragment) { onPermissionGranted() }
        request.d = PermissionDeniedCallback(fragment) { onPermissionDenied() }
        request.start()
    }
}
