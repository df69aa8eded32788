package com.evravan.mfqbyybfq.utils

import android.content.Context
import android.content.SharedPreferences
import com.evravan.mfqbyybfq.bean.MusicBean
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

/**
 * App state kept in the SharedPreferences file "music_store": the play list, the current track,
 * the playing flag, the loop type, the search history and the online (hot) list. Lists and beans
 * are stored as JSON strings; anything missing or unreadable reads back empty.
 */
object LocalStore {
    private const val PREFS_NAME = "music_store"
    private const val KEY_PLAY_LIST = "music_play_list"
    private const val KEY_CURRENT_MUSIC = "current_music"
    private const val KEY_PLAYING = "is_playing"
    private const val KEY_LOOP_TYPE = "loop_type"
    private const val KEY_SEARCH_HISTORY = "search_history"
    private const val KEY_HOT_LIST = "hot_list"

    private val gson = Gson()
    private val listType = object : TypeToken<ArrayList<MusicBean>>() {}.type

    private fun prefs(ctx: Context): SharedPreferences =
        ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private fun readList(ctx: Context, key: String): ArrayList<MusicBean> {
        val json = prefs(ctx).getString(key, null)
        if (json.isNullOrEmpty()) return ArrayList()
        return try {
            gson.fromJson<ArrayList<MusicBean>>(json, listType) ?: ArrayList()
        } catch (e: JsonParseException) {
            ArrayList()
        }
    }

    private fun writeList(ctx: Context, key: String, list: List<MusicBean>) {
        prefs(ctx).edit().putString(key, gson.toJson(list)).apply()
    }

    /** The stored play list (empty when none). */
    fun getMusicPlayList(ctx: Context): ArrayList<MusicBean> = readList(ctx, KEY_PLAY_LIST)

    fun saveMusicList(ctx: Context, list: List<MusicBean>) = writeList(ctx, KEY_PLAY_LIST, list)

    /** The current track, or a new empty bean when none is stored. */
    fun getCurrentMusic(ctx: Context): MusicBean {
        val json = prefs(ctx).getString(KEY_CURRENT_MUSIC, null)
        if (json.isNullOrEmpty()) return MusicBean()
        return try {
            gson.fromJson(json, MusicBean::class.java) ?: MusicBean()
        } catch (e: JsonParseException) {
            MusicBean()
        }
    }

    fun setCurrentMusic(ctx: Context, bean: MusicBean) {
        prefs(ctx).edit().putString(KEY_CURRENT_MUSIC, gson.toJson(bean)).apply()
    }

    /** True once a current track has been stored. */
    fun hasCurrentMusic(ctx: Context): Boolean =
        !prefs(ctx).getString(KEY_CURRENT_MUSIC, null).isNullOrEmpty()

    fun isPlaying(ctx: Context): Boolean = prefs(ctx).getBoolean(KEY_PLAYING, false)

    fun setPlaying(ctx: Context, playing: Boolean) {
        prefs(ctx).edit().putBoolean(KEY_PLAYING, playing).apply()
    }

    /** 0 list order, 1 repeat one, 2 shuffle. */
    fun getLoopType(ctx: Context): Int = prefs(ctx).getInt(KEY_LOOP_TYPE, 0)

    fun setLoopType(ctx: Context, loopType: Int) {
        prefs(ctx).edit().putInt(KEY_LOOP_TYPE, loopType).apply()
    }

    /** The search history as one string ("" when none). */
    fun getSearchHistory(ctx: Context): String = prefs(ctx).getString(KEY_SEARCH_HISTORY, null) ?: ""

    fun saveSearchHistory(ctx: Context, history: String) {
        prefs(ctx).edit().putString(KEY_SEARCH_HISTORY, history).apply()
    }

    /** Stores the online (hot) list that [getLocalMusic] reads. */
    fun saveHotList(ctx: Context, list: List<MusicBean>) = writeList(ctx, KEY_HOT_LIST, list)

    /** The list saved by [saveHotList] (the search "online" tab). */
    fun getLocalMusic(ctx: Context): ArrayList<MusicBean> = readList(ctx, KEY_HOT_LIST)
}
