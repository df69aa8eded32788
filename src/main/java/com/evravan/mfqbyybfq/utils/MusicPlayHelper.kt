package com.evravan.mfqbyybfq.utils

import android.content.Context
import android.content.Intent
import app.data.ApiClient
import com.evravan.mfqbyybfq.bean.MusicBean

/**
 * The app's side of the playback protocol: stores the state in [LocalStore], then tells
 * `PlayerService` what to do with a broadcast.
 */
object MusicPlayHelper {

    /** Stores [list] and [bean] as the play list and current track, and plays [bean]. */
    fun play(ctx: Context, bean: MusicBean, list: List<MusicBean>) {
        setPlaylist(ctx, bean, list)
        LocalStore.setPlaying(ctx, true)
        send(ctx, Intent("MUSIC_CONTROL_PLAY_NEW").putExtra("MUSIC_PARAMS_CURRENT_DATA", bean))
    }

    /** Resumes the current track. */
    fun resume(ctx: Context) {
        LocalStore.setPlaying(ctx, true)
        send(ctx, Intent("MUSIC_CONTROL_PLAY"))
    }

    fun pause(ctx: Context) {
        LocalStore.setPlaying(ctx, false)
        send(ctx, Intent("MUSIC_CONTROL_PAUSE"))
    }

    /** Stores the play list and current track without starting playback. */
    fun setPlaylist(ctx: Context, bean: MusicBean, list: List<MusicBean>) {
        LocalStore.saveMusicList(ctx, list)
        LocalStore.setCurrentMusic(ctx, bean)
    }

    /** Privacy policy page on the server; null while the application is not yet created. */
    @JvmStatic
    fun getSecretUrl(app: Context?): String? =
        if (app == null) null else ApiClient.getInstance().baseUrl + "privacy.html"

    /** User agreement page on the server; null while the application is not yet created. */
    @JvmStatic
    fun getUserUrl(app: Context?): String? =
        if (app == null) null else ApiClient.getInstance().baseUrl + "agreement.html"

    private fun send(ctx: Context, intent: Intent) {
        intent.setPackage(ctx.packageName)
        ctx.sendBroadcast(intent)
    }
}
