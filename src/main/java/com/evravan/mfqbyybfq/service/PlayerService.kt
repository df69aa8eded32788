package com.evravan.mfqbyybfq.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.evravan.mfqbyybfq.bean.MusicBean
import com.evravan.mfqbyybfq.bean.UpdateList
import com.evravan.mfqbyybfq.utils.LocalStore
import org.greenrobot.eventbus.EventBus
import kotlin.random.Random

/**
 * The playback engine: one [MediaPlayer] driven by the MUSIC_CONTROL_* broadcasts that
 * MusicPlayHelper and the player controls send. It answers with MUSIC_AUTO_PLAYING once a second while playing,
 * MUSIC_AUTO_PLAY_NEW when it moves to another track and MUSIC_AUTO_PLAY_ERROR on failure, keeps
 * the playing flag and current track in [LocalStore], and posts [UpdateList] after every change.
 * Everything runs on the main looper.
 */
class PlayerService : Service() {

    private val handler = Handler(Looper.getMainLooper())
    private var player: MediaPlayer? = null

    /** True once the player holds a prepared track (it can start, pause and seek). */
    private var prepared = false

    /** True between prepareAsync and the prepared (or error) callback. */
    private var preparing = false

    /** Whether the track being prepared should start as soon as it is ready. */
    private var startWhenPrepared = false

    private val progressTask = object : Runnable {
        override fun run() {
            val mp = player ?: return
            if (!prepared || !mp.isPlaying) return
            send(
                Intent("MUSIC_AUTO_PLAYING")
                    .putExtra("MUSIC_PARAMS_CURRENT_PROGRESS", mp.currentPosition)
                    .putExtra("MUSIC_PARAMS_CURRENT_DURATION", mp.duration)
            )
            handler.postDelayed(this, 1000)
        }
    }

    private val controlReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.action) {
                "MUSIC_CONTROL_PLAY_NEW" -> {
                    val bean = intent.getSerializableExtra("MUSIC_PARAMS_CURRENT_DATA") as? MusicBean
                    playTrack(bean ?: LocalStore.getCurrentMusic(this@PlayerService))
                }
                "MUSIC_CONTROL_PLAY" -> resume()
                "MUSIC_CONTROL_PAUSE" -> pause()
                "MUSIC_CONTROL_PLAY_GO_FRONT" -> moveBy(-1)
                "MUSIC_CONTROL_PLAY_GO_NEXT" -> moveBy(1)
                "MUSIC_CONTROL_PLAY_LOOP_TYPE" ->
                    LocalStore.setLoopType(this@PlayerService, intent.getIntExtra("MUSIC_PARAMS_LOOP_TYPE", 0))
                "MUSIC_CONTROL_PLAY_SEEK_TO_PROGRESS" ->
                    if (prepared) player?.seekTo(intent.getIntExtra("MUSIC_PARAMS_SET_PROGRESS", 0))
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        player = MediaPlayer().apply {
            setOnPreparedListener { mp ->
                preparing = false
                prepared = true
                if (startWhenPrepared) {
                    mp.start()
                    startProgress()
                }
            }
            setOnCompletionListener { moveBy(1) }
            setOnErrorListener { _, _, _ ->
                fail()
                true
            }
        }
        val filter = IntentFilter().apply {
            addAction("MUSIC_CONTROL_PLAY_NEW")
            addAction("MUSIC_CONTROL_PLAY")
            addAction("MUSIC_CONTROL_PAUSE")
            addAction("MUSIC_CONTROL_PLAY_GO_FRONT")
            addAction("MUSIC_CONTROL_PLAY_GO_NEXT")
            addAction("MUSIC_CONTROL_PLAY_LOOP_TYPE")
            addAction("MUSIC_CONTROL_PLAY_SEEK_TO_PROGRESS")
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(controlReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(controlReceiver, filter)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        handler.removeCallbacks(progressTask)
        unregisterReceiver(controlReceiver)
        player?.release()
        player = null
        prepared = false
        preparing = false
        super.onDestroy()
    }

    /** Makes [bean] the current track and starts preparing its audio; it starts when prepared. */
    private fun playTrack(bean: MusicBean) {
        val mp = player ?: return
        handler.removeCallbacks(progressTask)
        prepared = false
        preparing = false
        LocalStore.setCurrentMusic(this, bean)
        val url = bean.audioUrl
        if (url.isNullOrEmpty()) {
            fail()
            return
        }
        try {
            mp.reset()
            mp.setDataSource(url)
            startWhenPrepared = true
            preparing = true
            mp.prepareAsync()
        } catch (e: Exception) {
            fail()
            return
        }
        LocalStore.setPlaying(this, true)
        EventBus.getDefault().post(UpdateList())
    }

    /** Resumes the prepared track, or plays the stored current track when nothing is loaded. */
    private fun resume() {
        val mp = player ?: return
        if (prepared) {
            if (!mp.isPlaying) mp.start()
            startProgress()
        } else if (preparing) {
            // Still preparing: it starts on its own once ready.
            startWhenPrepared = true
        } else {
            val current = LocalStore.getCurrentMusic(this)
            if (current.audioUrl.isNullOrEmpty()) {
                LocalStore.setPlaying(this, false)
                EventBus.getDefault().post(UpdateList())
            } else {
                playTrack(current)
            }
            return
        }
        LocalStore.setPlaying(this, true)
        EventBus.getDefault().post(UpdateList())
    }

    private fun pause() {
        startWhenPrepared = false
        handler.removeCallbacks(progressTask)
        val mp = player
        if (mp != null && prepared && mp.isPlaying) mp.pause()
        LocalStore.setPlaying(this, false)
        EventBus.getDefault().post(UpdateList())
    }

    /**
     * Moves [step] (-1 previous, 1 next) in the stored play list by the loop type (0 list order
     * with wrap-around, 1 the same track, 2 a random other track), plays it and broadcasts
     * MUSIC_AUTO_PLAY_NEW. An empty play list does nothing.
     */
    private fun moveBy(step: Int) {
        val list = LocalStore.getMusicPlayList(this)
        if (list.isEmpty()) return
        val current = LocalStore.getCurrentMusic(this)
        val index = list.indexOfFirst {
            if (current.id != null) it.id == current.id else it.audioUrl == current.audioUrl
        }
        val size = list.size
        val next = when (LocalStore.getLoopType(this)) {
            1 -> if (index < 0) 0 else index
            2 -> when {
                size == 1 -> 0
                index < 0 -> Random.nextInt(size)
                else -> Random.nextInt(size - 1).let { if (it >= index) it + 1 else it }
            }
            else -> if (index < 0) 0 else (index + step + size) % size
        }
        val bean = list[next]
        send(Intent("MUSIC_AUTO_PLAY_NEW").putExtra("MUSIC_PARAMS_CURRENT_DATA", bean))
        playTrack(bean)
    }

    private fun startProgress() {
        handler.removeCallbacks(progressTask)
        handler.post(progressTask)
    }

    /** Playback failed: stop, mark not playing, report MUSIC_AUTO_PLAY_ERROR and show the paused bar. */
    private fun fail() {
        handler.removeCallbacks(progressTask)
        prepared = false
        preparing = false
        startWhenPrepared = false
        LocalStore.setPlaying(this, false)
        send(Intent("MUSIC_AUTO_PLAY_ERROR").putExtra("MUSIC_PARAMS_ERROR_MESSAGE", "播放失败"))
        send(Intent("MUSIC_CONTROL_PAUSE"))
        EventBus.getDefault().post(UpdateList())
    }

    private fun send(intent: Intent) {
        intent.setPackage(packageName)
        sendBroadcast(intent)
    }
}
