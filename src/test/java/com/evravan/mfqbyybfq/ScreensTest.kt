/*
 * Exercises MainActivity's screens under Robolectric: bottom tabs and back, delayed search with
 * history, storage permission prompts, ringtone categories, the mine screen, the set-ringtone
 * permission chain and the start and splash ads. AudioRows answers for the media store at
 * authority "media". Tests that read local music build it with mediaStore() and grant or deny
 * storage on the shadow application. main() launches MainActivity and keeps its controller so a
 * test can recreate the activity. Time moves with idle(), which runs only what is due, or pass(),
 * which advances the main looper by an exact span. Ad requests are checked through log lines under
 * one tag.
 */
package com.evravan.mfqbyybfq

import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.AppOpsManager
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper.getMainLooper
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentManager
import com.evravan.mfqbyybfq.databinding.*
import com.evravan.mfqbyybfq.dialog.*
import com.evravan.mfqbyybfq.ui.HomeSplashActivity
import com.evravan.mfqbyybfq.ui.MainActivity
import com.evravan.mfqbyybfq.ui.WebViewActivity
import com.evravan.mfqbyybfq.ui.home.HomeFragment
import com.evravan.mfqbyybfq.ui.home.PlayMusicFragment
import com.evravan.mfqbyybfq.ui.local.LocalMusicFragment
import com.evravan.mfqbyybfq.ui.mine.MineActivity
import com.evravan.mfqbyybfq.ui.mine.SuggestionActivity
import com.evravan.mfqbyybfq.ui.ring.RingMusicFragment
import com.evravan.mfqbyybfq.ui.sdkInfo.SecretSettingActivity
import com.evravan.mfqbyybfq.ui.search.SearchFragment
import com.evravan.mfqbyybfq.ui.search.SearchItemFragment
import com.evravan.mfqbyybfq.utils.LocalStore
import com.yanzhenjie.permission.bridge.BridgeActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import ui.dialog.ConfirmDialog
import ui.dialog.PagedRingMusicDialog
import java.io.File
import java.time.Duration

/**
 * Plays the media store: audio rows with the columns the app reads (the third has no duration); an insert is kept in
 * [inserted] and its content lives in a file of the app's cache. As on Android 10 and older, a query needs storage permission.
 */
class AudioRows : ContentProvider() {
    /**
     * Holds the values of the latest insert; nothing in this file clears it.
     */
    companion object { var inserted: ContentValues? = null }
    /**
     * Opens cacheDir/"media" plus the uri's last path segment, so the uri insert returns, ending
     * in /1, opens cache file media1; the mode string goes through parseMode.
     */
    override fun openFile(u: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(context!!.cacheDir, "media" + u.lastPathSegment), ParcelFileDescriptor.parseMode(mode))
    override fun onCreate() = true
    /**
     * enforceCallingOrSelfPermission throws SecurityException when read-storage permission is
     * missing, so without the grant a query fails instead of returning rows.
     */
    override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        context!!.enforceCallingOrSelfPermission(READ_EXTERNAL_STORAGE, null).let { MatrixCursor(arrayOf("_id", "title", "_display_name", "_data", "duration", "artist")).apply {
            addRow(arrayOf("m1", "风之歌", "f.mp3", "/sdcard/f.mp3", "3000", "A"))
            addRow(arrayOf("m2", "雨夜", "y.mp3", "/sdcard/y.mp3", "4000", "B"))
            addRow(arrayOf("m3", "风铃", "l.mp3", "/sdcard/l.mp3", null, "C"))
        } }
    override fun getType(u: Uri): String? = null
    /**
     * Returns the given uri with /1 appended and records the values in inserted.
     */
    override fun insert(u: Uri, v: ContentValues?): Uri? = Uri.withAppendedPath(u, "1").also { inserted = v }
    /**
     * Delete and update change nothing and report 0 rows.
     */
    override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
    override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

class ScreensTest : AppTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Both storage permissions, in the order the bridge request and the runtime request are
     * expected to carry them.
     */
    private val storage = arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)

    private fun idle() = shadowOf(getMainLooper()).idle()
    /**
     * Advances the clock by exactly ms and runs what falls due; a negative span is clamped to 0,
     * so a deadline already past does nothing.
     */
    private fun pass(ms: Long) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(maxOf(0, ms)))
    /**
     * Registers AudioRows under the media-store authority, so the app's media queries reach it.
     */
    private fun mediaStore() =
        Robolectric.buildContentProvider(AudioRows::class.java).create(ProviderInfo().apply { authority = "media" })
    /**
     * Maps each view to whether it is VISIBLE, so several visibilities are compared in one
     * assertion.
     */
    private fun shown(vararg v: View) = v.map { it.visibility == View.VISIBLE }
    /**
     * Messages logged under tag HHADSDK, in order; tests match ad requests against them.
     */
    private fun adRequests() = ShadowLog.getLogsForTag("HHADSDK").map { it.msg }

    /**
     * Set by every main() call; tests recreate the activity through it.
     */
    private lateinit var controller: ActivityController<MainActivity>

    private fun main(tab: (MainActivity) -> View? = { null }): MainActivity {
        controller = launch(MainActivity::class.java)
        val main = controller.get()
        // Idling before the click lets launch work settle, and idling after it lets the fragment
        // switch finish.
        idle(); tab(main)?.performClick(); idle()
        return main
    }

    /** The search tab, once its hot list (the "online" results) is stored. */
    private fun searchTab() = main { it.mViewDataBinding.tabSearch }.also { idleUntil { LocalStore.getLocalMusic(it).size == 10 } }

    private fun search(main: MainActivity, key: String) {
        // pass(700) outlasts the 600 ms delay the typing test checks, so results are in when it
        // returns.
        main.searchFragment!!.mViewDataBinding.etSearch.setText(key); pass(700)
    }

    private fun page(main: MainActivity, i: Int): SearchItemFragment {
        // Selecting the tab and passing 50 ms lets its page fragment be created; the page is found
        // by its position argument, not by fragment order.
        main.searchFragment!!.mViewDataBinding.tabLayout.getTabAt(i)!!.select(); pass(50)
        return main.supportFragmentManager.fragments.filterIsInstance<SearchItemFragment>()
            .first { it.requireArguments().getInt("position") == i }
    }

    /**
     * Titles in that page's adapter; !! fails the test if the page has no adapter yet.
     */
    private fun titles(main: MainActivity, i: Int) = page(main, i).ringDialogAdapter!!.data.map { it.muTitle }

    @Test
    fun bottomTabsShowTheirScreensOnceAndBackGoesHome() {
        val main = main()
        val b = main.mViewDataBinding
        val tabs = listOf(b.tabSearch to SearchFragment::class.java, b.tabPlay to PlayMusicFragment::class.java,
            b.tabRing to RingMusicFragment::class.java, b.tabLocal to LocalMusicFragment::class.java,
            b.tabHome to HomeFragment::class.java)
        // The first visit to each tab records which fragment instance is shown.
        val first = tabs.map { (tab, cls) ->
            tab.performClick(); idle()
            assertTrue(cls.isInstance(main.currentFragment) && main.currentFragment!!.isVisible)
            main.currentFragment!!
        }
        // Second visits must reuse that same instance and leave it the only visible one of the
        // five.
        tabs.forEachIndexed { i, (tab, _) ->
            tab.performClick(); idle()
            assertSame(first[i], main.currentFragment)
            assertEquals(listOf(first[i]), first.filter { it.isVisible })
        }

        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        b.tabRing.performClick(); idle()
        // Back on a tab other than home is consumed and returns to home.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back)); idle()
        assertSame(main.homeFragment, main.currentFragment)
        assertEquals(listOf(main.homeFragment), first.filter { it.isVisible })
        // Back on home is consumed as well, shows the exit-hint toast and does not finish the
        // activity.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        assertEquals("再点一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
    }

    @Test
    fun typingWaitsThenSavesHistoryAndFillsTheThreeResultTabs() {
        mediaStore()
        shadowOf(app).grantPermissions(*storage)
        val main = searchTab()
        val b = main.searchFragment!!.mViewDataBinding
        val t0 = SystemClock.uptimeMillis()
        // The search waits 600 ms after the last text change. t0 is read just before setText and
        // t1 just after, so at t0+599 nothing is saved yet, and by t1+600 history holds the entry.
        b.etSearch.setText("风")
        val t1 = SystemClock.uptimeMillis()
        // The results area shows as soon as text is typed, before the search runs.
        assertEquals(listOf(true, false), shown(b.llResult, b.llDefault))
        pass(t0 + 599 - SystemClock.uptimeMillis())
        assertEquals("", LocalStore.getSearchHistory(main))
        pass(t1 + 600 - SystemClock.uptimeMillis())
        // History entries each end with "*-*-*-", with the newest first; searching an existing key
        // again adds no second entry, as the last check shows.
        assertEquals("风*-*-*-", LocalStore.getSearchHistory(main))
        assertEquals(listOf("风之歌", "夏夜晚风"), titles(main, 0))
        // Tab 0 holds both matches. Tab 1 holds the match from the stored hot list, and tab 2
        // holds the one from AudioRows.
        assertEquals(listOf("夏夜晚风"), titles(main, 1))
        assertEquals(listOf("风之歌"), titles(main, 2))
        search(main, "雨")
        assertEquals("雨*-*-*-风*-*-*-", LocalStore.getSearchHistory(main))
        assertEquals(listOf("雨夜", "雨落长安"), titles(main, 0))
        search(main, "风")
        assertEquals("雨*-*-*-风*-*-*-", LocalStore.getSearchHistory(main))
        // Recreated (as on rotation), the "all" page gets the last search while it registers, before its list exists.
        val again = controller.recreate().get().also { pass(50) }
        assertEquals(listOf("风之歌", "夏夜晚风"), titles(again, 0))
    }

    @Test
    fun historyPanelReloadsSearchesAnEntryDeletesOneAndClearsAllAfterAsking() {
        // Seeds history in stored form: two entries, newest first.
        LocalStore.saveSearchHistory(app, "雨*-*-*-风*-*-*-")
        val main = searchTab()
        val s = main.searchFragment!!
        val b = s.mViewDataBinding
        assertEquals(listOf(true), shown(b.llHistory))
        assertEquals(listOf("雨", "风"), s.historyAdapter.data)

        search(main, "夏")
        // Clearing the box returns to the default panel, and the history list now starts with the
        // search just made.
        b.ivClear.performClick(); pass(50)
        assertEquals(listOf(true, false, false), shown(b.llDefault, b.llResult, b.ivClear))
        assertEquals(listOf("夏", "雨", "风"), s.historyAdapter.data)
        // Tapping a history row puts its text back into the box, which searches again after the
        // delay.
        b.rvHistory.getChildAt(1).performClick()
        assertEquals("雨", b.etSearch.text.toString())
        pass(700)
        assertEquals(listOf("雨落长安"), titles(main, 1))
        b.ivClear.performClick()

        // Hide and show only toggle the panel; stored history stays the same.
        b.btnHideHistory.performClick()
        assertEquals(listOf(false), shown(b.llHistory))
        b.btnShowHistory.performClick(); pass(50)
        assertEquals(listOf(true), shown(b.llHistory))
        // The delete mark on the first row is visible. After tapping it, the test expects stored
        // history and the adapter to keep the same two entries.
        val mark = b.rvHistory.getChildAt(0).findViewById<View>(R.id.iv_delete)
        assertTrue(mark.isShown)
        mark.performClick()
        assertEquals("雨*-*-*-风*-*-*-", LocalStore.getSearchHistory(main))
        assertEquals(listOf("雨", "风"), s.historyAdapter.data)

        // Clear-all asks through ConfirmDialog: cancel keeps the history, while confirm empties
        // storage and hides the panel.
        b.btnClearHistory.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).binding.tvCancel.performClick()
        assertEquals(listOf("雨", "风"), s.historyAdapter.data)
        b.btnClearHistory.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).binding.tvConfirm.performClick()
        assertEquals("", LocalStore.getSearchHistory(main))
        assertEquals(listOf(false), shown(b.llHistory))
    }

    /** Confirms the storage prompt, then plays Android: AndPermission's bridge screen asks and the user answers. */
    private fun askForStorage(main: MainActivity, prompt: View, granted: Boolean, notice: () -> Dialog?) {
        prompt.performClick(); idle()
        // The prompt opens PermissionCheckDialog; confirming it is what starts the library's
        // request.
        val check = main.supportFragmentManager.findFragmentByTag("PermissionCheckDialog") as PermissionCheckDialog
        check.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        var bridgeIntent: Intent? = null
        // The library starts its BridgeActivity through the application, so the wait polls the
        // application's started activities.
        idleUntil { bridgeIntent = shadowOf(app).nextStartedActivity; bridgeIntent != null }
        val bridge = launch(BridgeActivity::class.java, bridgeIntent).get()
        val asked = shadowOf(bridge).lastRequestedPermission
        assertEquals(storage.toList(), asked.requestedPermissions.toList())
        // Permission state is set before the result call, so later checks see the answer; 0 and -1
        // are PERMISSION_GRANTED and PERMISSION_DENIED.
        if (granted) shadowOf(app).grantPermissions(*storage) else shadowOf(app).denyPermissions(*storage)
        val result = if (granted) 0 else -1
        bridge.onRequestPermissionsResult(asked.requestCode, storage, intArrayOf(result, result))
        // Ends once the screen's loading dialog exists and has closed; a null dialog compares
        // unequal to false, so the wait goes on.
        idleUntil { notice()?.isShowing == false }
    }

    @Test
    fun storagePromptAsksThroughAndPermissionDeniedKeepsItGrantedShowsTheList() {
        mediaStore()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val main = main { it.mViewDataBinding.tabLocal }
        val local = main.localMusicFragment!!
        val lb = local.mViewDataBinding
        // Without permission, the empty view and the permission link show and the list is hidden.
        assertEquals(listOf(true, true, false), shown(lb.llEmpty, lb.tvPermission, lb.rvMusic))
        askForStorage(main, lb.tvPermission, false) { local.loadingDialog?.dialog }
        assertEquals(listOf(true, true, false), shown(lb.llEmpty, lb.tvPermission, lb.rvMusic))
        askForStorage(main, lb.tvPermission, true) { local.loadingDialog?.dialog }
        // After the grant, only the first two AudioRows rows are listed; the third, whose duration
        // is null, is not.
        assertEquals(listOf(false, true), shown(lb.llEmpty, lb.rvMusic))
        assertEquals(listOf("风之歌", "雨夜"), local.musicListAdapterK.data.map { it.muTitle })

        // Revoked again so the search tab's all page shows its own permission button.
        shadowOf(app).denyPermissions(*storage)
        main.mViewDataBinding.tabSearch.performClick(); idle()
        search(main, "风")
        val all = page(main, 0)
        val ab = all.mViewDataBinding
        assertEquals(listOf(true, false), shown(ab.llEmpty, ab.rvList))
        askForStorage(main, ab.btnPermission, true) { all.loadingDialog?.dialog }
        assertEquals(listOf(false, true), shown(ab.llEmpty, ab.rvList))
        assertEquals(listOf("夏夜晚风"), all.ringDialogAdapter!!.data.map { it.muTitle })
    }

    @Test
    fun eachRingtoneCategoryAsksForAnAdThenOpensItsOwnList() {
        val main = main { it.mViewDataBinding.tabRing }
        val root = main.ringMusicFragment!!.requireView()
        val opened = (0..10).map { i ->
            root.findViewById<View>(main.resources.getIdentifier("ring_$i", "id", main.packageName)).performClick()
            // Categories ring_0 to ring_10 are looked up by id name. Each click must log a request
            // whose cp_ number is i + 17 (ring_0 gives cp_17) and open a PagedRingMusicDialog
            // whose listId is i.
            assertTrue(adRequests().last().startsWith("inner cp_${i + 17} 铃声"))
            val dialog = ShadowDialog.getLatestDialog() as PagedRingMusicDialog
            assertTrue(dialog.isShowing)
            assertEquals(i, dialog.listId)
            dialog
        }
        // All eleven dialogs must load a non-empty list in the end.
        idleUntil { opened.all { it.adapter!!.data.isNotEmpty() } }
    }

    @Test
    fun mineIconOpensMineWhoseRowsOpenTheirScreens() {
        val main = main { it.mViewDataBinding.tabLocal }
        main.localMusicFragment!!.mViewDataBinding.ivMine.performClick()
        // MineActivity is launched from the intent the icon click started, after checking which
        // class it targets.
        val mine = launch(MineActivity::class.java, shadowOf(app).nextStartedActivity.also {
            assertEquals(MineActivity::class.java.name, it.component!!.className)
        }).get()
        val b = mine.mViewDataBinding
        // Clicks a row and returns the intent the mine screen started in response.
        fun opened(row: View): Intent = row.performClick().let { shadowOf(mine).nextStartedActivity }
        // The agreement and privacy rows both open WebViewActivity and differ only in the type
        // extra, 0 or 1.
        for ((row, type) in listOf(b.llUserAgreement to 0, b.llPrivacyPolicy to 1)) opened(row).let {
            assertEquals(WebViewActivity::class.java.name, it.component!!.className)
            assertEquals(type, it.getIntExtra("type", -1))
        }
        assertEquals(SecretSettingActivity::class.java.name, opened(b.llPrivacySetting).component!!.className)
        assertEquals(SuggestionActivity::class.java.name, opened(b.llFeedback).component!!.className)
        b.llVersion.performClick()
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        assertFalse(mine.isFinishing)
        // The back icon finishes the mine screen.
        b.ivBack.performClick()
        assertTrue(mine.isFinishing)
    }

    /** Plays a special-access settings screen: sets the app's mode for [op]. */
    private fun appOp(op: String, mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(op, app.applicationInfo.uid, app.packageName, mode)

    @Test
    fun setRingtoneWithPermissionsMissingWalksTheRequestChain() {
        val allFilesOp = "android:manage_external_storage"
        ShadowEnvironment.addExternalDir("sdcard") // the shared storage that all-files access covers
        // All-files access and write-settings start out denied through their app-ops.
        appOp(allFilesOp, AppOpsManager.MODE_ERRORED)
        appOp(AppOpsManager.OPSTR_WRITE_SETTINGS, AppOpsManager.MODE_ERRORED)
        val main = main { it.mViewDataBinding.tabPlay }
        main.playMusicFragment!!.mViewDataBinding.tvSetRing.performClick(); idle()
        val fm = main.supportFragmentManager
        fun request(fm: FragmentManager) = (fm.findFragmentByTag("PermissionRequestDialog") as PermissionRequestDialog).requireView()
        val rows = listOf(R.id.permission_storage, R.id.permission_phone, R.id.permission_setting, R.id.permission_location)
        fun shownRows(v: View) = shown(*rows.map { v.findViewById<View>(it) }.toTypedArray())
        val v = request(fm)
        // Storage, phone and settings rows show for the missing permissions, and location stays
        // hidden.
        assertEquals(listOf(true, true, true, false), shownRows(v))
        v.findViewById<View>(R.id.tv_confirm).performClick(); idle()

        // Confirming first starts the all-files settings screen for a result.
        val allFiles = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, allFiles.action)
        appOp(allFilesOp, AppOpsManager.MODE_ALLOWED)
        // The op is allowed before the result arrives. Even with RESULT_CANCELED, the app goes on
        // to request runtime storage, which the test expects with request code 200.
        shadowOf(main).receiveResult(allFiles, Activity.RESULT_CANCELED, null); idle()
        val askedStorage = shadowOf(main).lastRequestedPermission
        assertEquals(200, askedStorage.requestCode)
        assertEquals(storage.toSet(), askedStorage.requestedPermissions.toSet())
        // A denial shows the failure toast and requests nothing new, so lastRequestedPermission is
        // still the same request.
        main.onRequestPermissionsResult(200, askedStorage.requestedPermissions, intArrayOf(-1, -1)); idle()
        assertEquals("获取权限失败，请允许存储权限后再试", ShadowToast.getTextOfLatestToast())
        assertSame(askedStorage, shadowOf(main).lastRequestedPermission)
        // Granting storage moves on to CALL_PHONE under the same request code 200.
        main.onRequestPermissionsResult(200, askedStorage.requestedPermissions, intArrayOf(0, 0)); idle()
        val askedPhone = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(CALL_PHONE), askedPhone.requestedPermissions.toList())
        main.onRequestPermissionsResult(200, askedPhone.requestedPermissions, intArrayOf(0)); idle()

        // With phone granted, write-settings is still missing, so a PermissionCheckDialog tagged
        // "dialog" is shown. Its confirm opens the write-settings screen for this package.
        val check = fm.findFragmentByTag("dialog") as PermissionCheckDialog
        // Cleared so that the next started activity is the one this confirm launches.
        shadowOf(app).clearNextStartedActivities()
        check.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        val writeSettings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, writeSettings.action)
        assertEquals("package:" + main.packageName, writeSettings.dataString)

        // Recreated while the request dialog shows, the activity restores it with its list.
        main.playMusicFragment!!.mViewDataBinding.tvSetRing.performClick(); idle()
        // Recreates through the controller stored by main() and reads the restored dialog from the
        // new activity's fragment manager.
        assertEquals(listOf(true, true, true, false), shownRows(request(controller.recreate().get().also { idle() }.supportFragmentManager)))
    }

    @Test
    fun privacyAgreeAsksForTheColdStartAdAndReturningToTheFrontRunsTheSplash() {
        val c = launch(MainActivity::class.java)
        val main = c.get()
        idle()
        // The cold-start ad request is logged once launch work has run, and no other activity has
        // been started.
        assertTrue("inner cp_3 首页冷启动展示插屏" in adRequests())
        assertNull(shadowOf(main).peekNextStartedActivity())
        // Going to the background (pause, stop) and back (restart, resume) must start
        // HomeSplashActivity.
        c.pause().stop()
        c.restart().resume(); idle()
        val splashIntent = shadowOf(main).nextStartedActivity
        assertEquals(HomeSplashActivity::class.java.name, splashIntent.component!!.className)
        val splash = Robolectric.buildActivity(HomeSplashActivity::class.java, splashIntent)
        shadowOf(splash.get()).setIsTaskRoot(false) // MainActivity is beneath it
        splash.setup(); idle()
        // The splash finishes itself without starting another screen and logs the warm-start ad
        // request last.
        assertTrue(splash.get().isFinishing)
        assertNull(shadowOf(splash.get()).nextStartedActivity)
        assertEquals("inner cp_2 首页热启动展示插屏", adRequests().last())
        splash.close()
    }
}
