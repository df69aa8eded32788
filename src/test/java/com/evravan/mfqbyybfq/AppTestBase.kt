package com.evravan.mfqbyybfq

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.data.ApiClient
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URLClassLoader
import javax.tools.ToolProvider

/**
 * Shared base: the real MyApplication starts in every test (Robolectric keeps statics between tests, so its
 * instance is reset afterwards), and the app's server setting points at one in-process copy of the stub server.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    @Before
    fun pointAtServer() {
        ApiClient.getInstance().baseUrl = "http://127.0.0.1:${server.port}/"
    }

    @After
    fun resetApplication() {
        MyApplication.instance = null
    }

    private val controllers = ArrayList<ActivityController<*>>()

    /** Starts [cls] (created, started, resumed); it is destroyed after the test, with sticky events cleared. */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).also { controllers += it }.setup()

    @After
    fun destroyActivities() {
        controllers.asReversed().forEach { runCatching { it.close() } }
        EventBus.getDefault().removeAllStickyEvents()
    }

    /** Runs the main looper until [done] holds, letting background network calls post their results. */
    fun idleUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "condition not met within $timeoutMs ms" }
            Thread.sleep(20)
        }
    }

    /** The stub server (stubs/server/MusicServer.java), compiled and started once per JVM. */
    class StubServer(private val instance: Any) {
        val port: Int get() = call("port") as Int

        @Suppress("UNCHECKED_CAST")
        fun reports(): List<String> = call("reports") as List<String>

        @Suppress("UNCHECKED_CAST")
        fun feedbacks(): List<String> = call("feedbacks") as List<String>

        fun stop() = call("stop")

        private fun call(name: String): Any? = instance.javaClass.getMethod(name).invoke(instance)
    }

    companion object {
        val server: StubServer by lazy { startServer(0) }

        fun startServer(port: Int): StubServer {
            val out = File("target/stub-server").apply { mkdirs() }
            val status = ToolProvider.getSystemJavaCompiler()
                .run(null, null, null, "-d", out.path, "stubs/server/MusicServer.java")
            check(status == 0) { "stub server does not compile" }
            val loader = URLClassLoader(arrayOf(out.toURI().toURL()), ClassLoader.getPlatformClassLoader())
            val cls = loader.loadClass("MusicServer")
            return StubServer(cls.getMethod("start", Int::class.javaPrimitiveType).invoke(null, port)!!)
        }
    }
}
