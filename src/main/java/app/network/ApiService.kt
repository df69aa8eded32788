package app.network

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import app.data.ApiClient
import app.data.callback.DataCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evravan.mfqbyybfq.R
import com.evravan.mfqbyybfq.bean.MusicListBean
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Runs server calls and hands their results to a [DataCallback] on the main thread.
 */
object ApiService {
    private val gson = Gson()
    private val jsonType = "application/json; charset=utf-8".toMediaType()

    /** One page of a ranking list (`music/list`), parsed as [MusicListBean]. */
    fun getMusicList(type: Int, page: Int, cb: DataCallback) =
        subscribe(ApiClient.getInstance().getMusicList(type, page), cb, MusicListBean::class.java)

    /** One page of a ringtone list (`ring/list`), parsed as [MusicListBean]. */
    fun requestMusicList(listId: Int, page: Int, cb: DataCallback) =
        subscribe(ApiClient.getInstance().getRingList(listId, page), cb, MusicListBean::class.java)

    /** The categories (`music/category`), parsed as [clazz]. */
    fun getCategory(client: ApiClient, cb: DataCallback, clazz: Class<*>) =
        subscribe(client.getCategory(), cb, clazz)

    /**
     * Enqueues [call]. A 2xx body is parsed into [clazz] (or passed as a string when [clazz] is
     * null) and given to [cb]'s onSuccess; a non-2xx reply gives onFailure(code, "http", message),
     * an I/O error onFailure("-1", "io", message) and a body that does not parse onFailure(code, "parse",
     * message). With a null [cb] the reply is just consumed.
     */
    fun subscribe(call: Call, cb: DataCallback?, clazz: Class<*>?) {
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                onMain { cb?.onFailure("-1", "io", e.message) }
            }

            override fun onResponse(call: Call, response: Response) {
                val code = response.code
                val body: String
                try {
                    body = response.use { it.body?.string() ?: "" }
                } catch (e: IOException) {
                    onMain { cb?.onFailure("-1", "io", e.message) }
                    return
                }
                if (code !in 200..299) {
                    val message = response.message
                    onMain { cb?.onFailure(code.toString(), "http", message) }
                    return
                }
                if (cb == null) return
                val result: Any? = try {
                    if (clazz == null) body else gson.fromJson(body, clazz)
                } catch (e: RuntimeException) {
                    onMain { cb.onFailure(code.toString(), "parse", e.message) }
                    return
                }
                onMain { cb.onSuccess(result) }
            }
        })
    }

    /** A JSON request body from [map]. */
    fun toRequestBody(map: Map<String, Any?>): RequestBody = gson.toJson(map).toRequestBody(jsonType)

    /** Loads [url] into [imageView], with the default cover while loading and on error. */
    fun loadImage(ctx: Context, url: String?, imageView: ImageView) {
        Glide.with(ctx)
            .load(url)
            .placeholder(R.drawable.default_cover)
            .error(R.drawable.default_cover)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    private fun onMain(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post { action() }
    }
}
