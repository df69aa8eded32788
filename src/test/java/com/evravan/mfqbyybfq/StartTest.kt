/*
 * Starting the splash activity must forward to MainActivity and finish itself. Starting
 * MainActivity with that same intent must show a visible HomeFragment in the frame layout and
 * start PlayerService.
 */
package com.evravan.mfqbyybfq

import android.content.Intent
import com.evravan.mfqbyybfq.ui.HomeSplashActivity
import com.evravan.mfqbyybfq.ui.MainActivity
import com.evravan.mfqbyybfq.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppTestBase() {

    @Test
    fun launcherLeadsToMainActivityShowingHome() {
        val splash = Robolectric.buildActivity(HomeSplashActivity::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // Reuses the intent the splash sent, so MainActivity sees whatever extras it carried.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The fragment is added asynchronously, so the test waits for it.
        idleUntil { main.supportFragmentManager.findFragmentById(R.id.frameLayout) != null }
        val shown = main.supportFragmentManager.findFragmentById(R.id.frameLayout)
        assertTrue(shown is HomeFragment)
        assertTrue(shown!!.isVisible)
        assertEquals(Intent(main, com.evravan.mfqbyybfq.service.PlayerService::class.java).component,
            shadowOf(main).nextStartedService.component)
    }
}
