package app.data.callback

/**
 * Result of a server call, delivered on the main thread.
 */
interface DataCallback {
    /** [data] is the parsed object, or the body string when no class was given. */
    fun onSuccess(data: Any?)

    /** [code] is the HTTP status or "-1" for I/O errors; [name] says which kind of failure. */
    fun onFailure(code: String?, name: String?, message: String?)
}
