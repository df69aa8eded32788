package ui.local.listeners

import android.content.Context
import com.evravan.mfqbyybfq.R
import com.evravan.mfqbyybfq.dialog.PermissionCheckDialog
import ui.dialog.LoadingDialog
import com.evravan.mfqbyybfq.ui.local.LocalMusicFragment
import com.yanzhenjie.permission.AndPermission

class LocalPermissionDialogListener(private val fragment: LocalMusicFragment) :
    PermissionCheckDialog.OnConfirmListener {
    override fun onConfirm() {
        // The granted path passes true to updateEmptyState and the failure path passes false.
        val onPermissionGranted: () -> Unit = {
            fragment.updateEmptyState(true)
        }
        val onPermissionFail: () -> Unit = {
            fragment.updateEmptyState(false)
        }
        // Only when AndPermission.hasPermissions returns false is the loading dialog shown and a request started; otherwise
        // the granted path runs at once.
        if (AndPermission.hasPermissions(fragment.requireContext(), *fragment.permissions)) {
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
        // loadingDialog must be set before the request starts, because both callbacks dismiss its
        // dialog.
        fragment.loadingDialog = LoadingDialog(context)
        fragment.loadingDialog!!.show(
            R.drawable.yyxq_ic_yyxq_cqsystem_cyan_dark_blue,
            "存储权限使用说明",
            "获取本地音乐需要存储权限"
        )
        AndPermission.with(context).runtime().permission(*permissions)
            .onGranted(PermissionGrantedCallback(fragment) { onPermissionGranted() })
            .onDenied(PermissionDeniedCallback(fragment) { onPermissionDenied() })
            .start()
    }
}
