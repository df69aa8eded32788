/*
 * Click handler for the ringtone step, which first gathers every storage, phone and
 * system-settings grant still missing. If any are missing, it shows a PermissionRequestDialog
 * whose PlayQueueConfirmListener fills the fragment's permissionStack and calls requestPermission.
 * If none are missing, it reports the operation for the current track and builds a
 * RingtoneSetDialog for the player. A single click takes only one of these two paths.
 */
package app.home.listener

import android.Manifest
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import app.data.ApiClient
import app.network.ApiService
import com.evravan.mfqbyybfq.utils.LocalStore
import app.player.RingtoneSetCallback
import com.evravan.mfqbyybfq.dialog.PermissionRequestDialog
import helper.ToastHelper
import com.evravan.mfqbyybfq.ui.home.PlayMusicFragment
import ui.dialog.RingtoneSetDialog

class PlayPermissionClickListener(
    private val fragment: PlayMusicFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Cleared first so that entries left from an earlier, unfinished request do not mix with
        // this one.
        fragment.permissionStack.clear()
        val needed = ArrayList<String>()

        // 检查是否需要所有文件访问权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            // Settings action strings share the list with runtime permission names. For example,
            // on Android 11 without all-files access and with only CALL_PHONE denied, needed is
            // [ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, CALL_PHONE].
            needed.add(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
        }

        // 0 is PackageManager.PERMISSION_GRANTED. If either storage permission is missing, both
        // are requested together.
        if (fragment.requireContext()
                .checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != 0 ||
            fragment.requireContext()
                .checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0
        ) {
            needed.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            needed.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        if (fragment.requireContext()
                .checkSelfPermission(Manifest.permission.CALL_PHONE) != 0
        ) {
            needed.add(Manifest.permission.CALL_PHONE)
        }

        if (!Settings.System.canWrite(fragment.requireContext())) {
            needed.add(Settings.ACTION_MANAGE_WRITE_SETTINGS)
        }

        // granted is true only when nothing is missing. Otherwise the dialog is shown and this
        // click ends without the ringtone step.
        val granted = if (needed.isEmpty()) {
            true
        } else {
            PermissionRequestDialog(needed).apply {
                confirmListener = PlayQueueConfirmListener(needed, fragment)
                show(
                    fragment.requireActivity().supportFragmentManager,
                    "PermissionRequestDialog"
                )
            }
            false
        }

        if (granted) {
            val track = LocalStore.getCurrentMusic(fragment.requireContext())
            val player = fragment.player
            if (player != null) {
                val id = track.id
                val audioUrl = track.audioUrl
                // An empty or null audio URL stops here with a toast, before any report or dialog.
                if (TextUtils.isEmpty(audioUrl)) {
                    ToastHelper.showToast(player.context, "资源有误")
                } else {
                    // These fields are filled before params are built, because the params read
                    // them back from the player.
                    player.musicId = id
                    player.audioUrl = audioUrl
                    player.operationType = 7
                    player.resourceType = 2
                    if (!TextUtils.isEmpty(audioUrl)) {
                        val params = HashMap<String, Any?>()
                        params["opeartionType"] = player.operationType
                        params["resourcesType"] = player.resourceType
                        params["videoId"] = player.musicId
                        // No callbacks are passed, so nothing here reacts to the report's result.
                        ApiService.subscribe(
                            ApiClient.getInstance().reportOperation(ApiService.toRequestBody(params)),
                            null,
                            null
                        )
                        RingtoneSetDialog(player.context, player.audioUrl, RingtoneSetCallback(player))
                    }
                }
            }
        }
    }
}
