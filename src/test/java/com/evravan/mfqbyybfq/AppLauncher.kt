/*
 * launch runs the whole sequence inside one Robolectric test. It reads the server port from the
 * api_base_url string, starts the stub server through AppTestBase.startServer, and walks from the
 * launcher activity through each activity that a finishing one starts. It then starts at most one
 * service requested by the app, idles the main looper, prints the activity, the visible fragments
 * and the visible texts, and draws the decor view to a PNG file. The finally block stops the
 * server even when a step throws.
 */
package com.evravan.mfqbyybfq

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (not part of the test run): `mvn -B -ntp test -Dtest=AppLauncher`. Starts the stub server on the
 * port of the app's `api_base_url` setting, lets Robolectric start the app from the manifest's launcher activity,
 * follows the activity it starts, starts the service that activity asks for, prints what the screen shows and writes
 * it to target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // Uri.port is -1 when the setting has no explicit port, and that value goes to startServer
        // unchanged.
        val server = AppTestBase.startServer(Uri.parse(app.getString(R.string.api_base_url)).port)
        try {
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var activity: Activity = start(launch)
            // An activity that finishes during its own setup, like a splash entry, is replaced by
            // the activity it started. If a finishing activity started nothing, break keeps the
            // last one.
            while (activity.isFinishing) {
                activity = start(shadowOf(activity).nextStartedActivity ?: break)
            }
            shadowOf(app).nextStartedService?.let {
                Robolectric.buildService(Class.forName(it.component!!.className).asSubclass(android.app.Service::class.java), it)
                    .create().startCommand(0, 1)
                println("Service started: ${it.component!!.shortClassName}")
            }
            // Fifty rounds of idling with 10 ms sleeps, about half a second in total, give
            // background work time to post its results to the main looper.
            repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
            println("Activity: ${activity.javaClass.simpleName}")
            (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filter { it.isVisible }
                ?.forEach { println("Visible fragment: ${it.javaClass.simpleName}") }
            println("Texts: " + texts(activity.window.decorView).joinToString(" | "))
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File("target/screen.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen written to ${png.path}")
        } finally {
            server.stop()
        }
    }

    private fun start(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
