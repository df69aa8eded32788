/*
 * Robolectric tests that drive the app's screens against a local HTTP test server and check that
 * what the app shows and stores matches what that server returns. The helpers url, json and ids
 * read the same endpoints directly, so expected ids and titles come from the server's replies
 * rather than from literals. Some tests point ApiClient's base URL at a closed port, or at a
 * socket the test answers by hand, to exercise failed or late replies. After pointAtServer the app
 * reaches the test server again. Waits go through idleUntil, and the ringtone test registers the
 * AudioRows provider to receive the app's media writes.
 */
package com.evravan.mfqbyybfq

import android.Manifest
import android.app.AlertDialog
import android.app.AppOpsManager
import android.app.Dialog
import android.content.pm.ProviderInfo
import android.media.RingtoneManager
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import app.data.ApiClient
import com.evravan.mfqbyybfq.databinding.ActivityPlayerPageBinding
import com.evravan.mfqbyybfq.databinding.FragmentHomeBinding
import com.evravan.mfqbyybfq.databinding.FragmentRingMusicBinding
import com.evravan.mfqbyybfq.databinding.SearchMusicItemBinding
import androidx.databinding.DataBindingUtil
import com.evravan.mfqbyybfq.ui.MainActivity
import com.evravan.mfqbyybfq.ui.WebViewActivity
import com.evravan.mfqbyybfq.ui.mine.MineActivity
import com.evravan.mfqbyybfq.ui.mine.SuggestionActivity
import com.evravan.mfqbyybfq.utils.LocalStore
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.widget.DefaultLoadMoreView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import ui.dialog.PagedRingMusicDialog
import ui.dialog.RingMusicDialog
import java.net.ServerSocket
import java.net.URL

/** The jobs that read from the music server (issue 3). */
class ServerJobsTest : AppTestBase() {
    private val ctx get() = RuntimeEnvironment.getApplication()
    /**
     * Address on the test server's port; the mine test expects the web pages to load exactly these
     * URLs, so the app's base URL is this same root.
     */
    private fun url(path: String) = "http://127.0.0.1:${server.port}/$path"
    /**
     * Fetches the endpoint directly, outside the app, and fails with a parse or cast error if the
     * body is not a JSON object.
     */
    private fun json(path: String): JsonObject = JsonParser.parseString(URL(url(path)).readText()).asJsonObject
    /**
     * Ids of one array in the reply. List endpoints keep theirs under "list", while the category
     * reply is keyed by name, so ids("music/category", "douyin") reads the douyin array.
     */
    private fun ids(path: String, key: String = "list") = json(path)[key].asJsonArray.map { it.asJsonObject["id"].asString }

    /** Waits for a dialog of type [T] newer than the latest one now. */
    private inline fun <reified T : Dialog> nextDialog(click: () -> Unit): T {
        // Remembered so that a dialog already on record, even one of the same type, is not taken
        // for the new one.
        val before = ShadowDialog.getLatestDialog()
        click()
        // Compared by identity, so a second dialog of the same class counts as new.
        idleUntil { ShadowDialog.getLatestDialog().let { it is T && it !== before } }
        return ShadowDialog.getLatestDialog() as T
    }

    @Test
    fun homeRankingsOpenTheServersListAndSaveItAsPlayList() {
        val home = launch(MainActivity::class.java).get().homeFragment!!.mViewDataBinding as FragmentHomeBinding
        // rank_N sets state N (HomeStateObserver): 1-3 play a category, 4-8 load a music type.
        val expected = listOf(
            home.rank1 to ids("music/category", "douyin"), home.rank2 to ids("music/category", "chaoliu"),
            home.rank3 to ids("music/category", "siren"), home.rank4 to ids("music/list?type=0&page=0"),
            home.rank5 to ids("music/list?type=1&page=0"), home.rank6 to ids("music/list?type=0&page=0"),
            home.rank7 to ids("music/list?type=7&page=0"), home.rank8 to ids("music/list?type=8&page=0"))
        // The stored play list is checked after every click, so each rank must replace the earlier
        // list rather than add to it.
        for ((view, list) in expected) {
            val dialog = nextDialog<RingMusicDialog> { view.performClick() }
            assertTrue(dialog.isShowing)
            assertEquals(list, dialog.adapter!!.data.map { it.id })
            assertEquals(list, LocalStore.getMusicPlayList(ctx).map { it.id })
        }
    }

    @Test
    fun ringCategoryPagesThroughItsListAndStopsAtTheLastPage() {
        val main = launch(MainActivity::class.java).get()
        main.mViewDataBinding.tabRing.performClick()
        // Lets the tab switch run so that ringMusicFragment and its binding exist before they are
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val ring = main.ringMusicFragment!!.mViewDataBinding as FragmentRingMusicBinding
        val dialog = nextDialog<PagedRingMusicDialog> { ring.ring0.performClick() }
        val page0 = ids("ring/list?listId=0&page=0")
        // Page 0 arrives asynchronously; reading the adapter earlier would find no rows.
        idleUntil { dialog.adapter!!.data.isNotEmpty() }
        assertEquals(page0, dialog.adapter!!.data.map { it.id })

        // Laid out as on screen, the footer waits for more; the recycler view's own load-more dispatch (what
        // scrolling to the end calls) appends page 1.
        val rv = dialog.binding.recyclerView
        // Measuring at a fixed 1080 by 20000 lays out every row plus the footer, and doing it on
        // each call picks up rows added since; single() fails unless exactly one footer view is
        // attached.
        val footer = { rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 20000)
            (0 until rv.childCount).map { rv.getChildAt(it) }.filterIsInstance<DefaultLoadMoreView>().single() }
        assertEquals(View.INVISIBLE, footer().visibility)
        // Called through reflection because the method is not public on the view.
        val dispatch = SwipeRecyclerView::class.java.getDeclaredMethod("dispatchLoadMore").apply { isAccessible = true }
        // With the server down, the failed page is asked for again on the next load-more.
        ApiClient.getInstance().baseUrl = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
        dispatch.invoke(rv)
        // The failed load leaves the page counter at 0, so the footer stays in its waiting state.
        idleUntil { dialog.page == 0 }
        assertEquals(View.INVISIBLE, footer().visibility)
        pointAtServer()
        // Back on the test server, the same dispatch asks for page 1 again.
        dispatch.invoke(rv)
        val all = page0 + ids("ring/list?listId=0&page=1")
        // Pins the fixture: the two pages hold 13 ids between them.
        assertEquals(13, all.size)
        idleUntil { dialog.adapter!!.data.size == all.size }
        assertEquals(all, dialog.adapter!!.data.map { it.id })

        // Page 1 was the last: the footer says so and another dispatch asks for nothing.
        val message = footer().findViewById<TextView>(com.yanzhenjie.recyclerview.x.R.id.tv_load_more_message)
        assertEquals(ctx.getString(com.yanzhenjie.recyclerview.x.R.string.x_recycler_more_not), message.text.toString())
        dispatch.invoke(rv)
        // Checked straight away with no idling: at the last page the dispatch leaves the page at
        // 1.
        assertEquals(1, dialog.page)
    }

    @Test
    fun searchPageShowsTheFirstTenHotTracksAndStoresThemForTheOnlineTab() {
        val main = launch(MainActivity::class.java).get()
        main.mViewDataBinding.tabSearch.performClick()
        // The search tab loads its list once it is shown, so the test waits for the adapter to
        // fill.
        idleUntil { main.searchFragment?.searchAdapter?.data?.isNotEmpty() == true }
        val hot = ids("music/list?type=0&page=0")
        assertEquals(10, hot.size)
        assertEquals(hot, main.searchFragment!!.searchAdapter!!.data.map { it.id })
        // The same ten tracks are also saved in LocalStore as local music.
        assertEquals(hot, LocalStore.getLocalMusic(ctx).map { it.id })
        // Only rows the recycler view has laid out exist as children, possibly fewer than ten, so
        // titles are compared for that many.
        val rows = main.searchFragment!!.mViewDataBinding.rvMusic.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
        val titles = json("music/list?type=0&page=0")["list"].asJsonArray.map { it.asJsonObject["muTitle"].asString }
        assertTrue(rows.isNotEmpty())
        // bind returns the binding each row already has, so its title view is the one on screen.
        assertEquals(titles.take(rows.size), rows.map { DataBindingUtil.bind<SearchMusicItemBinding>(it)!!.songTitleText.text.toString() })
    }

    /** Opens the play screen with nothing playing; returns its binding once the first hot track shows. */
    private fun openPlayScreen(): ActivityPlayerPageBinding {
        val main = launch(MainActivity::class.java).get()
        main.mViewDataBinding.tabPlay.performClick()
        // First entry of the first hot page (type 0), which the play screen is expected to show.
        val first = json("music/list?type=0&page=0")["list"].asJsonArray[0].asJsonObject
        idleUntil { main.playMusicFragment?.mViewDataBinding?.tvTitle?.text?.isNotEmpty() == true }
        val page = main.playMusicFragment!!.mViewDataBinding
        assertEquals(first["muTitle"].asString, page.tvTitle.text.toString())
        // The singer comes from the reply's signer key.
        assertEquals(first["signer"].asString, page.tvSinger.text.toString())
        return page
    }

    @Test
    fun playScreenWithNothingPlayingShowsTheFirstHotTrackAndMakesItCurrent() {
        openPlayScreen()
        val hot = ids("music/list?type=0&page=0")
        // With nothing current, opening the play screen makes the first hot track current and the
        // whole hot page the play list.
        assertEquals(hot[0], LocalStore.getCurrentMusic(ctx).id)
        assertEquals(hot, LocalStore.getMusicPlayList(ctx).map { it.id })
    }

    @Test
    fun setRingtoneWithEveryPermissionReportsDownloadsAndSetsTheDefaultRingtone() {
        // Runtime permissions for the ringtone flow; the app ops below cover the access that is
        // granted through settings instead.
        shadowOf(ctx).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE)
        ShadowEnvironment.addExternalDir("sdcard")   // a device always has primary storage; Robolectric starts with none
        val ops = shadowOf(ctx.getSystemService(AppOpsManager::class.java))   // all-files access, modify system settings
        for (op in listOf(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.OPSTR_WRITE_SETTINGS))
            ops.setMode(op, ctx.applicationInfo.uid, ctx.packageName, AppOpsManager.MODE_ALLOWED)
        // Registers AudioRows under the media authority that MediaStore uris use, so the app's
        // audio insert lands there and can be inspected below.
        Robolectric.buildContentProvider(AudioRows::class.java).create(ProviderInfo().apply { authority = "media" })
        val page = openPlayScreen()
        val id = LocalStore.getCurrentMusic(ctx).id!!
        // Counted first, so that only a report sent by this click is awaited.
        val reports = server.reports().size
        page.tvSetRing.performClick()
        idleUntil { server.reports().size > reports }
        val report = JsonParser.parseString(server.reports().last()).asJsonObject
        // Report fields are checked as the server receives them, with the current track's id in
        // videoId.
        assertEquals(7, report["opeartionType"].asInt)
        assertEquals(2, report["resourcesType"].asInt)
        assertEquals(id, report["videoId"].asString)

        // After the report the app asks for confirmation, and the positive button leads to the
        // ringtone being written.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits until the default ringtone uri is set, which ends the flow.
        idleUntil { RingtoneManager.getActualDefaultRingtoneUri(ctx, RingtoneManager.TYPE_RINGTONE) != null }
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast())
        val uri = RingtoneManager.getActualDefaultRingtoneUri(ctx, RingtoneManager.TYPE_RINGTONE)!!
        // The row inserted into AudioRows is flagged as a ringtone.
        assertEquals(true, AudioRows.inserted!!.getAsBoolean(MediaStore.Audio.AudioColumns.IS_RINGTONE))
        val bytes = ctx.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        // The file behind the new ringtone holds exactly the bytes the server serves for this
        // track's audio.
        assertTrue(bytes.contentEquals(URL(url("audio/$id.wav")).readBytes()))
    }

    @Test
    fun mineOpensTheServersPagesAndPostsFeedback() {
        val mine = launch(MineActivity::class.java).get()
        val rows = mine.mViewDataBinding
        // Each row starts WebViewActivity; the test launches it with the started intent, so it
        // loads what the app asked for.
        for ((row, path) in listOf(rows.llUserAgreement to "agreement.html", rows.llPrivacyPolicy to "privacy.html")) {
            row.performClick()
            val web = launch(WebViewActivity::class.java, shadowOf(mine).nextStartedActivity).get()
            assertEquals(url(path), shadowOf(web.mViewDataBinding.webView).lastLoadedUrl)
        }

        rows.llFeedback.performClick()
        val feedback = launch(SuggestionActivity::class.java, shadowOf(mine).nextStartedActivity).get()
        val before = server.feedbacks().size
        feedback.mViewDataBinding.btnSubmit.performClick()
        // Empty content gives a prompt toast and posts nothing; otherwise the count check below
        // would be off by one.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        // Padded with spaces, because the posted content is expected trimmed.
        feedback.mViewDataBinding.etContent.setText("  希望增加歌词显示  ")
        feedback.mViewDataBinding.btnSubmit.performClick()
        // The screen closes after a successful post.
        idleUntil { feedback.isFinishing }
        assertEquals(before + 1, server.feedbacks().size)
        assertEquals("希望增加歌词显示", JsonParser.parseString(server.feedbacks().last()).asJsonObject["content"].asString)
    }

    /** Serves one request on [socket] with [body] (a category or a list, by the path asked for), when the test says. */
    private fun answer(socket: ServerSocket, body: (String) -> String) = socket.accept().use { s ->
        val path = s.getInputStream().bufferedReader().let { r -> r.readLine().also { while (r.readLine().isNotEmpty()) Unit } }
        // body gets the request line (method, path, version) read above, after the headers were
        // drained up to their blank line.
        val bytes = body(path).toByteArray()
        // Content-Length and Connection: close let the client read exactly the body and then drop
        // the connection, so each further request needs a new accept.
        s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: ${bytes.size}\r\nConnection: close\r\n\r\n".toByteArray() + bytes)
    }

    private fun allAnswered() {
        // Waits until OkHttp has no call in flight, then runs the main-thread work its callbacks
        // posted, so the app has handled every reply.
        idleUntil { ApiClient.getInstance().httpClient.dispatcher.runningCallsCount() == 0 }
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun anEmptyHotListOrRepliesAfterTheScreenHasGoneLeaveTheAppUp() {
        // A socket on a free port that the test answers by hand, one request per answer, so
        // replies can be held back until the screens are gone.
        ServerSocket(0).use { socket ->
            socket.soTimeout = 5000
            // The soTimeout set above bounds each accept at 5 seconds, so a request the app never
            // sends fails the test instead of hanging it.
            ApiClient.getInstance().baseUrl = "http://127.0.0.1:${socket.localPort}/"
            val c = launch(MainActivity::class.java)
            val main = c.get()
            main.mViewDataBinding.tabPlay.performClick()
            // Lets the play tab send its hot-list request before the test answers it.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // An empty last page, so the play screen has no track to show.
            answer(socket) { """{"list":[],"isLastPage":true}""" }
            allAnswered()
            val page = main.playMusicFragment!!.mViewDataBinding
            assertEquals("", page.tvTitle.text.toString())

            // Next with no play list asks for the hot list again; the other tabs ask for theirs; then the app closes.
            page.ivNext.performClick()
            main.mViewDataBinding.tabSearch.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val home = main.homeFragment!!.mViewDataBinding as FragmentHomeBinding
            home.rank1.performClick()
            home.rank4.performClick()
            // Destroys the activity before any of the four replies arrives.
            c.close()
            val track = """{"id":"1","muTitle":"风","audioUrl":"${url("audio/1.wav")}"}"""
            // Replies are chosen by path rather than by order: the category request gets a douyin
            // map, and the others get a one-track last page.
            repeat(4) { answer(socket) { if ("category" in it) """{"douyin":[$track]}""" else """{"list":[$track],"isLastPage":true}""" } }
            allAnswered()
            // The late replies reach no screen, so nothing is stored as the play list.
            assertTrue(LocalStore.getMusicPlayList(ctx).isEmpty())
        }
    }

    @Test
    fun serverDownHomeCategoryShowsNetworkToast() {
        // A freed port with no listener, so every request fails to connect.
        ApiClient.getInstance().baseUrl = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
        val home = launch(MainActivity::class.java).get().homeFragment!!.mViewDataBinding as FragmentHomeBinding
        home.rank1.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "网络异常，请稍后再试" }
        // No list dialog may be left showing after the failure.
        assertFalse(ShadowDialog.getLatestDialog() is RingMusicDialog && ShadowDialog.getLatestDialog().isShowing)
    }
}
