package app.data

import com.evravan.mfqbyybfq.MyApplication
import com.evravan.mfqbyybfq.R
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * Builds the calls to the music server (stubs/server stands in for it). Nothing is sent here; pass the call
 * to `ApiService.subscribe`.
 */
class ApiClient private constructor() {

    /** Server base address, always ending with "/". Starts as the `api_base_url` setting. */
    var baseUrl: String = ""
        set(value) {
            field = if (value.endsWith("/")) value else "$value/"
        }

    val httpClient = OkHttpClient()

    init {
        baseUrl = MyApplication.getInstance().getString(R.string.api_base_url)
    }

    /** `GET music/list?type=T&page=P`. */
    fun getMusicList(type: Int, page: Int): Call = get(
        url("music/list").addQueryParameter("type", type.toString())
            .addQueryParameter("page", page.toString()).build()
    )

    /** `GET ring/list?listId=L&page=P`. */
    fun getRingList(listId: Int, page: Int): Call = get(
        url("ring/list").addQueryParameter("listId", listId.toString())
            .addQueryParameter("page", page.toString()).build()
    )

    /** `GET music/category`. */
    fun getCategory(): Call = get(url("music/category").build())

    /** `POST operation/report` with a JSON body. */
    fun reportOperation(body: RequestBody): Call = post(url("operation/report").build(), body)

    /** `POST feedback` with a JSON body. */
    fun feedback(body: RequestBody): Call = post(url("feedback").build(), body)

    /** `GET` of an absolute URL (audio download). */
    fun download(url: String): Call = get(url.toHttpUrl())

    private fun url(path: String): HttpUrl.Builder = baseUrl.toHttpUrl().newBuilder().addPathSegments(path)

    private fun get(url: HttpUrl): Call = httpClient.newCall(Request.Builder().url(url).build())

    private fun post(url: HttpUrl, body: RequestBody): Call =
        httpClient.newCall(Request.Builder().url(url).post(body).build())

    companion object {
        private val sharedInstance: ApiClient by lazy { ApiClient() }

        @JvmStatic
        fun getInstance(): ApiClient = sharedInstance
    }
}
