package app.player

import android.media.RingtoneManager
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import app.data.ApiClient
import helper.ToastHelper
import music.ringtone.app.util.MusicPlayer
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Downloads a track and makes it the default ringtone.
 */
class RingtoneSetCallback(val player: MusicPlayer) {

    /**
     * Downloads [url] in the background to the app's ringtone folder as "ring_<musicId>.wav", then
     * on the main thread sets it as the default ringtone and toasts "设置成功" (or "设置失败").
     */
    fun setRingtone(url: String?) {
        val ctx = player.context
        val main = Handler(Looper.getMainLooper())
        val call = try {
            if (url.isNullOrEmpty()) null else ApiClient.getInstance().download(url)
        } catch (e: IllegalArgumentException) {
            null
        }
        if (call == null) {
            ToastHelper.showToast(ctx, "设置失败")
            return
        }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { ToastHelper.showToast(ctx, "设置失败") }
            }

            override fun onResponse(call: Call, response: Response) {
                val file: File? = try {
                    response.use { r ->
                        val body = r.body
                        val dir = ctx.getExternalFilesDir(Environment.DIRECTORY_RINGTONES)
                        if (!r.isSuccessful || body == null || dir == null) {
                            null
                        } else {
                            dir.mkdirs()
                            val target = File(dir, "ring_${player.musicId}.wav")
                            body.byteStream().use { input -> target.outputStream().use { input.copyTo(it) } }
                            target
                        }
                    }
                } catch (e: Exception) {
                    null
                }
                main.post {
                    val ok = file != null && try {
                        RingtoneManager.setActualDefaultRingtoneUri(ctx, RingtoneManager.TYPE_RINGTONE, Uri.fromFile(file))
                        true
                    } catch (e: RuntimeException) {
                        false
                    }
                    ToastHelper.showToast(ctx, if (ok) "设置成功" else "设置失败")
                }
            }
        })
    }
}
