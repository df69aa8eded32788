/*
 * Turns a remote audio address into the device's default ringtone in three stages: ApiClient
 * builds the GET call, OkHttp's callback thread stores the bytes in the media store through
 * addRingtone, and a main-looper handler applies the resulting uri with RingtoneManager and shows
 * the toast. The player supplies both the context and the musicId that names the file. Every
 * failure ends in the same "设置失败" toast rather than an exception.
 */
package app.player

import android.content.ContentValues
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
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
     * Downloads [url] in the background into the media store's ringtones as "ring_<musicId>.wav", then
     * on the main thread sets it as the default ringtone and toasts "设置成功" (or "设置失败").
     */
    fun setRingtone(url: String?) {
        val ctx = player.context
        val main = Handler(Looper.getMainLooper())
        // download calls toHttpUrl, which throws IllegalArgumentException for a malformed address
        // such as one without a scheme; that case, like a null or empty url, leaves call null.
        val call = try {
            if (url.isNullOrEmpty()) null else ApiClient.getInstance().download(url)
        } catch (e: IllegalArgumentException) {
            null
        }
        // No request was made, so this toast is shown on the calling thread; only the callbacks
        // below post to main.
        if (call == null) {
            ToastHelper.showToast(ctx, "设置失败")
            return
        }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { ToastHelper.showToast(ctx, "设置失败") }
            }

            // Runs on OkHttp's background thread, so the file and media-store writes stay off the
            // main thread. use closes the response either way, a non-2xx status gives null, and
            // any exception also becomes a null uri.
            override fun onResponse(call: Call, response: Response) {
                val uri: Uri? = try {
                    response.use { r ->
                        val body = r.body
                        if (!r.isSuccessful || body == null) null else addRingtone(body.bytes())
                    }
                } catch (e: Exception) {
                    null
                }
                // A RuntimeException from setActualDefaultRingtoneUri, for example a
                // SecurityException when the app may not change system settings, counts as failure
                // instead of crashing.
                main.post {
                    val ok = uri != null && try {
                        RingtoneManager.setActualDefaultRingtoneUri(ctx, RingtoneManager.TYPE_RINGTONE, uri)
                        true
                    } catch (e: RuntimeException) {
                        false
                    }
                    ToastHelper.showToast(ctx, if (ok) "设置成功" else "设置失败")
                }
            }
        })
    }

    /**
     * Adds [bytes] to the media store as the ringtone "ring_<musicId>.wav" (in the shared Ringtones folder) and
     * returns its content uri, which RingtoneManager accepts as a default.
     */
    private fun addRingtone(bytes: ByteArray): Uri? {
        // musicId 42 gives "ring_42.wav".
        val name = "ring_${player.musicId}.wav"
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-wav")
            put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true)
        }
        // From Android 10 (Q) the store places the row by RELATIVE_PATH and the bytes go through
        // the returned uri below. Earlier, the file is written to the public Ringtones folder
        // first and DATA points the row at it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES)
        } else {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).apply { mkdirs() }
            values.put(MediaStore.MediaColumns.DATA, File(dir, name).apply { writeBytes(bytes) }.path)
        }
        val resolver = player.context.contentResolver
        // A null insert, or on Q and later a null output stream, returns null, which setRingtone
        // reports as failure.
        val uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            resolver.openOutputStream(uri)?.use { it.write(bytes) } ?: return null
        }
        return uri
    }
}
