/*
 * tour starts StandInServer, publishes its address in a system property and sets up the main
 * process before any activity exists. It then loops: the current intent's class is built into an
 * activity, the main looper is idled until that activity starts another, the screen is recorded,
 * and the started intent becomes the next one. texts and screenshot only read the decor view. main
 * wraps the same test so a plain program launch returns its result as the exit code.
 */
package com.obbenex.weather.precise

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obbenex.weather.precise.base.BaseApp
import com.obbenex.weather.precise.ui.StartActivity
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StandInServer

/**
 * Starts the app as a user would: the stand-in server up, the launcher activity started, and each screen the app
 * opens followed in turn. For each screen it prints the activity's name and visible texts and writes
 * target/screens/<n>-<Activity>.png. Run with `mvn -B test-compile exec:exec@run-app`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class RunApp {
    @Test
    fun tour() {
        val server = StandInServer.start(0)
        // The property is set before the first activity is built, so every read of it during the
        // tour sees this server.
        System.setProperty("app.server.url", server.baseUrl())
        val app = RuntimeEnvironment.getApplication() as BaseApp
        // BaseApp.onCreate skipped this: the main process's name is hidden, and Robolectric names the process after the package.
        app.setUpMainProcess()
        // The user allows notifications and location when asked.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val dir = File("target/screens").apply { mkdirs() }
        var intent: Intent? = Intent(app, StartActivity::class.java)
        var index = 1
        while (intent != null && index <= 8) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // Robolectric's setup() drives the activity through create, start and resume, so its
            // views exist before the waiting starts.
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            var next: Intent? = null
            // Up to 40 rounds per screen, each 100 ms of real sleep plus 500 ms of looper time: 4
            // s real and 20 s idled at most. The sleep gives work on other threads time to post
            // back, and the loop stops at the first started activity.
            for (step in 0 until 40) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                next = shadowOf(activity).nextStartedActivity
                if (next != null) break
            }
            val name = type.simpleName
            println("== $index. $name")
            texts(activity.window.decorView).forEach { println("   $it") }
            screenshot(activity.window.decorView, File(dir, "$index-$name.png"))
            // An intent with no component cannot be passed to Class.forName, so it ends the tour,
            // as a null intent or the limit of eight screens does.
            intent = next?.takeIf { it.component != null }
            index++
        }
        server.stop()
    }

    /**
     * Walks the tree depth first. A view that is not shown is dropped with its whole subtree, and
     * only non-blank TextView texts are kept, in layout order.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(view: View, file: File) {
        // A view not yet laid out has zero size, and Bitmap.createBitmap rejects a zero width or
        // height, so no file is written for it.
        if (view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   (screen written to $file)")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Failures print their traces, and the process exits with 1, or with 0 when every test
            // passed.
            val result = JUnitCore.runClasses(RunApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
