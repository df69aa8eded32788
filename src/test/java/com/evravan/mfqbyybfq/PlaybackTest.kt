/*
 * Drives playback end to end under Robolectric. Each test builds a PlayerService through
 * Robolectric and registers 10-second media for audio ids 1 to 30 on the test server. It then acts
 * through MainActivity's bar, the play screen or the ring dialog, and checks the shadowed
 * MediaPlayer, LocalStore and the views. The test object subscribes to EventBus, so updates counts
 * every UpdateList posted during an action. Time moves only through tick and idle, which step the
 * main looper at most 16 ms at a time while the Choreographer stays paused, so progress,
 * completion and scheduled errors fall at known virtual times.
 */
package com.evravan.mfqbyybfq

import android.content.Context
import android.media.MediaPlayer
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import app.data.callback.DataCallback
import app.network.ApiService
import com.evravan.mfqbyybfq.bean.MusicBean
import com.evravan.mfqbyybfq.bean.MusicListBean
import com.evravan.mfqbyybfq.bean.UpdateList
import com.evravan.mfqbyybfq.databinding.ActivityPlayerPageBinding
import com.evravan.mfqbyybfq.service.PlayerService
import com.evravan.mfqbyybfq.ui.MainActivity
import com.evravan.mfqbyybfq.utils.LocalStore
import com.evravan.mfqbyybfq.utils.MusicPlayHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import ui.dialog.RingMusicDialog
import java.time.Duration

/** Playback end to end (issue 4): the app's broadcasts drive a PlayerService created as Android would. */
class PlaybackTest : AppTestBase() {
    private val ctx: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Assigned in startService for every test; the player helper reads its private player field by
     * reflection.
     */
    private lateinit var service: PlayerService
    /**
     * Counts UpdateList events received through onUpdate; tests reset it to 0 just before the
     * action they measure.
     */
    private var updates = 0

    /**
     * Called by EventBus only while this object is registered, that is between startService and
     * stopListening.
     */
    @Subscribe
    fun onUpdate(event: UpdateList) {
        updates++
    }

    @Before
    fun startService() {
        // create() then startCommand(0, 1) runs onCreate and onStartCommand as for a started
        // service; get() returns the instance so its player can be inspected.
        service = Robolectric.buildService(PlayerService::class.java).create().startCommand(0, 1).get()
        // Registers a 10_000 ms duration with 0 ms preparation delay for each URL of ids 1 to 30;
        // that duration is why progress max is 10_000 and total time reads 00:10 below.
        for (id in 1..30) ShadowMediaPlayer.addMediaInfo(source(id.toString()), MediaInfo(10_000, 0))
        // EventBus's default instance is process-wide, so registration is paired with the
        // unregister in stopListening.
        EventBus.getDefault().register(this)
        // The play screen spins its cover endlessly: unpaused, every frame advances the clock and idle() never ends.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stopListening() {
        // Unregistering keeps later tests' events away from this instance, and unpausing the
        // Choreographer keeps the paused state from carrying into other tests.
        EventBus.getDefault().unregister(this)
        ShadowChoreographer.setPaused(false)
    }

    /**
     * Builds the URL in the form playingId expects the player's data source to have, so
     * addMediaInfo and that check match by equality; for example, id 3 becomes /audio/3.wav on the
     * test server's port.
     */
    private fun source(id: String?) = DataSource.toDataSource("http://127.0.0.1:${server.port}/audio/$id.wav")
    /**
     * Read by reflection on every use, so a MediaPlayer the service assigns later is seen as well.
     */
    private val player: MediaPlayer get() = ReflectionHelpers.getField(service, "player")
    /**
     * Returns the id LocalStore records as current and asserts the shadow player's data source is
     * that id's URL, so every call also checks that store and player agree.
     */
    private fun playingId() = LocalStore.getCurrentMusic(ctx).id.also { assertEquals(source(it), shadowOf(player).dataSource) }
    private fun idle() = tick(16)

    /** Lets [ms] pass frame by frame (a frame lifts the layout barrier that holds back other messages). */
    private fun tick(ms: Long) {
        val end = SystemClock.uptimeMillis() + ms
        // Each step idles at most 16 ms and never past the end. For example, tick(40) idles 16,
        // 16, then 8 ms, and each idleFor runs whatever falls due in its span.
        while (SystemClock.uptimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(16, end - SystemClock.uptimeMillis())))
    }

    private fun ids(list: List<MusicBean>) = list.map { it.id }
    /**
     * createdFromResId of the shadow drawable tells which resource an ImageView currently shows,
     * so icons are compared by resource id.
     */
    private fun resId(v: ImageView) = shadowOf(v.drawable).createdFromResId
    /**
     * Returns performClick's result and then idles one frame so work posted by the click runs
     * before the test checks anything.
     */
    private fun click(v: View) = v.performClick().also { idle() }

    /** First page of music list [type], as the server sends it. */
    private fun tracks(type: Int): List<MusicBean> {
        var list: List<MusicBean>? = null
        // Calls the API client against the test server. The callback stores the first page's list;
        // a failure leaves list null, so the wait below keeps going.
        ApiService.getMusicList(type, 0, object : DataCallback {
            override fun onSuccess(data: Any?) { list = (data as MusicListBean).list }
            override fun onFailure(code: String?, name: String?, message: String?) {}
        })
        // Idles frame by frame until the callback has run, so list is non-null when the loop ends.
        idleUntil { idle(); list != null }
        return list!!
    }

    /** MainActivity, playing the first track of list type 1 with that list. */
    private fun mainPlaying(): Pair<MainActivity, List<MusicBean>> {
        val list = tracks(1)
        val main = launch(MainActivity::class.java).get()
        // Plays list[0] with the whole list as play list; the frame after lets the service and
        // views react.
        MusicPlayHelper.play(main, list[0], list)
        idle()
        return main to list
    }

    private fun playScreen(main: MainActivity): ActivityPlayerPageBinding {
        // Switches to the play tab and returns that fragment's binding; !! fails the test if the
        // fragment was not created by the click.
        click(main.mViewDataBinding.tabPlay)
        return main.playMusicFragment!!.mViewDataBinding
    }

    @Test
    fun ringDialogRowTapPlaysPausesResumesAndMarksTheCurrentRow() {
        val list = tracks(1)
        // The list is passed straight to the dialog rather than read from LocalStore, so the first
        // row tap is what stores it as play list.
        val dialog = RingMusicDialog(launch(MainActivity::class.java).get(), list).apply { show() }
        idle()
        // Row view at adapter position i; !! fails the test if that row has not been laid out.
        fun row(i: Int) = dialog.binding.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView
        fun icons() = (0..2).map { resId(row(it).findViewById(R.id.icon_view)) }
        click(row(1))
        assertEquals(ids(list), ids(LocalStore.getMusicPlayList(ctx)))
        assertEquals(list[1].id, playingId())
        assertTrue(player.isPlaying)
        val play = R.drawable.music_paly_animation_icon
        // Only the playing row, index 1, shows the pause animation icon; rows 0 and 2 keep the
        // play icon.
        assertEquals(listOf(play, R.drawable.music_pause_animation_icon, play), icons())
        // Tapping the current row again toggles it: this tap pauses, the next one resumes, and the
        // track stays list[1].
        click(row(1))
        assertFalse(player.isPlaying || LocalStore.isPlaying(ctx))
        click(row(1))
        assertTrue(player.isPlaying && LocalStore.isPlaying(ctx))
        assertEquals(list[1].id, playingId())
    }

    @Test
    fun barShowsTitleCoverAndProgressOfTheNewTrack() {
        val (main, list) = mainPlaying()
        val bar = main.mViewDataBinding
        // The bar title is the title and the singer joined by a hyphen.
        assertEquals("${list[0].muTitle}-${list[0].signer}", bar.tvMusicTitle.text.toString())
        // The cover loads asynchronously, so this waits until the default cover has been replaced.
        idleUntil { idle(); resId(bar.ivMusicCover) != R.drawable.default_cover }
        // After 3000 ms, progress is compared in whole seconds, so any value from 3000 to 3999
        // gives 3, and small update delays do not fail the check.
        tick(3000)
        assertEquals(10_000, bar.pbMusicProgress.max)
        assertEquals(3, bar.pbMusicProgress.progress / 1000)
        assertEquals("00:03", bar.tvCurrentTime.text.toString())
        assertEquals("00:10", bar.tvTotalTime.text.toString())
    }

    @Test
    fun controlPanelShowsOnlyWithAPlayListAndNeverOnThePlayTab() {
        val main = launch(MainActivity::class.java).get()
        val bar = main.mViewDataBinding
        // Nothing has played yet, so there is no play list and the panel is gone.
        assertEquals(View.GONE, bar.rlControlContent.visibility)
        val list = tracks(1)
        MusicPlayHelper.play(main, list[0], list)
        tick(1000)
        assertEquals(View.VISIBLE, bar.rlControlContent.visibility)
        // On the play tab the panel hides even while playing; going back to home shows it again.
        click(bar.tabPlay)
        tick(1000)
        assertEquals(View.GONE, bar.rlControlContent.visibility)
        click(bar.tabHome)
        assertEquals(View.VISIBLE, bar.rlControlContent.visibility)
    }

    @Test
    fun barPlayPauseAndPlayListButtonsWork() {
        val (main, list) = mainPlaying()
        val bar = main.mViewDataBinding
        // Both play/pause controls are checked alike: one click pauses, the next resumes, and
        // together the two must post exactly two UpdateList events.
        for (button in listOf(bar.ivPlayState, bar.ivControlPlay)) {
            updates = 0
            click(button)
            assertFalse(player.isPlaying || LocalStore.isPlaying(ctx))
            click(button)
            assertTrue(player.isPlaying && LocalStore.isPlaying(ctx) && updates == 2)
        }
        click(bar.ivPlayList)
        assertEquals(ids(list), ids((ShadowDialog.getLatestDialog() as RingMusicDialog).musicList))
    }

    @Test
    fun playErrorShowsItsMessage() {
        val (main, list) = mainPlaying()
        // Re-registers list[1]'s media so the player raises an error 500 ms into playback; the
        // addMediaInfo further down replaces it with error-free media for the retry.
        ShadowMediaPlayer.addMediaInfo(source(list[1].id), MediaInfo(10_000, 0).apply { scheduleErrorAtOffset(500, 1, 0) })
        click(main.mViewDataBinding.ivPlayNext)
        // 1000 ms passes the 500 ms error offset.
        tick(1000)
        assertEquals("播放失败", ShadowToast.getTextOfLatestToast())
        assertFalse(LocalStore.isPlaying(ctx))
        val bar = main.mViewDataBinding
        // After the error, both play buttons end selected while LocalStore reports not playing.
        assertEquals(listOf(true, true), listOf(bar.ivPlayState.isSelected, bar.ivControlPlay.isSelected))
        ShadowMediaPlayer.addMediaInfo(source(list[1].id), MediaInfo(10_000, 0))
        // Play after the error restarts list[1] with the error-free media rather than skipping
        // ahead.
        click(bar.ivPlayState)
        tick(1000)
        assertTrue(player.isPlaying)
        assertEquals(list[1].id, playingId())
    }

    @Test
    fun bottomBarToggleAndControlBarDragKeepTheBarInsideItsPanel() {
        val (main) = mainPlaying()
        val b = main.mViewDataBinding
        tick(1000)
        // The bar may move from y 0 down to the panel height minus its own height; after
        // tick(1000) the layout has happened, so this span must be positive.
        val maxY = (b.rlControlContent.height - b.controlBar.height).toFloat()
        assertTrue(maxY > 0)
        // Builds a MotionEvent at x 10 and the given y, with the current uptime as event time.
        fun touch(action: Int, y: Float) = b.controlBar.dispatchTouchEvent(
            MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 0f)
        // Moves far past both edges, so the bar's y must be clamped to maxY and then to 0.
        touch(MotionEvent.ACTION_MOVE, 5000f)
        assertEquals(maxY, b.controlBar.y)
        touch(MotionEvent.ACTION_MOVE, -5000f)
        assertEquals(0f, b.controlBar.y)
        // Leaves the bar at the bottom, so the final check shows that collapsing and expanding
        // keep its position.
        touch(MotionEvent.ACTION_MOVE, maxY)
        click(b.ivControlToggle)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(b.clBottom.visibility, b.collapsedBar.visibility))
        assertEquals(180f, b.arrowView.rotation)
        click(b.ivControlToggle)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(b.clBottom.visibility, b.collapsedBar.visibility))
        assertEquals(0f, b.arrowView.rotation)
        assertEquals(maxY, b.controlBar.y)
    }

    @Test
    fun previousAndNextFollowTheListWithWrapAround() {
        val (main, list) = mainPlaying()
        val bar = main.mViewDataBinding
        // Starting at list[0], previous wraps to the last index, next then wraps to 0, and next
        // again goes to 1.
        for ((button, index) in listOf(bar.ivPlayPrevious to list.size - 1, bar.ivPlayNext to 0, bar.ivPlayNext to 1)) {
            updates = 0
            click(button)
            assertEquals(list[index].id, playingId())
            assertTrue(player.isPlaying && updates > 0)
        }
    }

    @Test
    fun completionMovesOnAndAnnouncesTheNewTrack() {
        val (main, list) = mainPlaying()
        updates = 0
        // 10_100 ms passes the 10_000 ms length of list[0], so completion fires and the service
        // moves on to list[1].
        tick(10_100)
        assertEquals(list[1].id, playingId())
        assertTrue(player.isPlaying && LocalStore.isPlaying(ctx))
        assertEquals("${list[1].muTitle}-${list[1].signer}", main.mViewDataBinding.tvMusicTitle.text.toString())
        assertTrue(updates > 0)
    }

    @Test
    fun loopButtonCyclesIconsAndTheServiceRepeatsOrShuffles() {
        val (main, list) = mainPlaying()
        val page = playScreen(main)
        // The first click sets loop type 1, and next then stays on list[0]. The second click shows
        // the random icon, and the third returns to type 0.
        click(page.ivLoopType)
        assertEquals(R.drawable.music_rotated, resId(page.ivLoopType))
        assertEquals(1, LocalStore.getLoopType(ctx))
        click(page.ivNext)
        assertEquals(list[0].id, playingId())
        click(page.ivLoopType)
        assertEquals(R.drawable.music_random, resId(page.ivLoopType))
        // Under shuffle, every next must change the track; four presses make a matching result by
        // chance unlikely to pass.
        repeat(4) {
            val before = playingId()
            click(page.ivNext)
            assertNotEquals(before, playingId())
        }
        click(page.ivLoopType)
        assertEquals(R.drawable.music_stateckup, resId(page.ivLoopType))
        assertEquals(0, LocalStore.getLoopType(ctx))
    }

    @Test
    fun playScreenFollowsPlaybackAndOpensThePlayList() {
        val (main, list) = mainPlaying()
        val page = playScreen(main)
        assertEquals(list[0].muTitle, page.tvTitle.text.toString())
        assertEquals(list[0].signer, page.tvSinger.text.toString())
        // Waits until the cover is set and is neither of the two placeholder drawables.
        idleUntil { idle(); page.ivCover.drawable != null && resId(page.ivCover) !in setOf(R.drawable.default_cover, R.drawable.cominfo) }
        tick(2000)
        assertEquals(10_000, page.seekBar.max)
        // The bar and the play screen must agree on progress in whole seconds.
        assertEquals(main.mViewDataBinding.pbMusicProgress.progress / 1000, page.seekBar.progress / 1000)
        assertEquals(listOf("00:02", "00:10"), listOf(page.tvCurrentTime.text.toString(), page.tvTotalTime.text.toString()))
        // Next pressed on the bar must also update the play screen that is showing.
        click(main.mViewDataBinding.ivPlayNext)
        assertEquals(list[1].muTitle, page.tvTitle.text.toString())
        click(page.ivPlayList)
        assertEquals(ids(list), ids((ShadowDialog.getLatestDialog() as RingMusicDialog).musicList))
    }

    @Test
    fun draggingThePlayScreenSeekBarSeeks() {
        val (main) = mainPlaying()
        val page = playScreen(main)
        tick(1000)
        // Setting progress from code does not seek; calling onStopTrackingTouch plays the user
        // lifting the finger, which is when the screen seeks.
        page.seekBar.progress = 6000
        shadowOf(page.seekBar).onSeekBarChangeListener.onStopTrackingTouch(page.seekBar)
        idle()
        // About 1000 ms had already played, so 6000..6100 shows that the seek landed rather than
        // playback simply continuing.
        assertTrue(player.currentPosition in 6000..6100)
    }

    @Test
    fun playScreenPreviousOrNextWithoutAPlayListLoadsTheHotList() {
        // Nothing is played here, so the screen starts without a play list; tracks(0) fetches the
        // list it is expected to load.
        val main = launch(MainActivity::class.java).get()
        val hot = tracks(0)
        val page = playScreen(main)
        for (button in listOf(page.ivPrevious, page.ivNext)) {
            idleUntil { idle(); page.tvTitle.text.isNotEmpty() }
            // Every round empties the saved play list and clears the title, so only a fresh load
            // can fill them again.
            LocalStore.saveMusicList(ctx, emptyList())
            page.tvTitle.text = ""
            click(button)
            idleUntil { idle(); page.tvTitle.text.isNotEmpty() }
            assertEquals(hot[0].muTitle, page.tvTitle.text.toString())
            assertEquals(ids(hot), ids(LocalStore.getMusicPlayList(ctx)))
        }
    }
}
