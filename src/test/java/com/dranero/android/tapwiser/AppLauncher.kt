/*
 * Runs the app end to end for inspection, not assertion. Building the class starts the backends
 * and signs the user in. open launches the package's launcher activity; for each requested name it
 * clicks the matching text's clickable ancestor, then runs any service and switches to any
 * activity that click started. The activity held at the end is the one printed and drawn.
 */
package com.dranero.android.tapwiser

import android.app.Activity
import android.app.Service
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test (no *Test name, so `mvn test` skips it): the start command. It starts the stand-in
 * backends and the app under Robolectric, presses the buttons named in -Dopen (comma-separated),
 * prints the texts on screen and writes a PNG of the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class AppLauncher {

    /**
     * Runs in the property initializer, before open, so the launched app already finds the
     * signed-in user.
     */
    private val backends = startBackends().also { signIn() }

    @After
    fun tearDown() {
        stopKoin()
        backends.server.stop()
    }

    @Test
    fun open() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup drives create, start and resume and makes the activity visible, so its views exist
        // before the first search.
        var activity: Activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        idle()
        System.getProperty("open").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach { name ->
            val button = find(activity.window.decorView, name) ?: error("no button \"$name\" on ${activity.javaClass.simpleName}")
            var target: View = button
            // Matched texts often sit inside a clickable row: climb to the first clickable
            // ancestor, stopping at the root, whose parent is not a View.
            while (!target.isClickable && target.parent is View) target = target.parent as View
            target.performClick()
            idle()
            // Robolectric only records started services; the next one is built and run with flags
            // 0 and start id 1, then given three idle rounds.
            shadowOf(app).nextStartedService?.let { started ->
                Robolectric.buildService(Class.forName(started.component!!.className).asSubclass(Service::class.java), started).create().startCommand(0, 1)
                repeat(3) { idle() }
            }
            shadowOf(app).nextStartedActivity?.let { started ->
                activity = Robolectric.buildActivity(Class.forName(started.component!!.className).asSubclass(Activity::class.java), started).setup().get()
                idle()
            }
        }
        val out = StringBuilder("== ${activity.javaClass.name}: visible texts ==\n")
        fun walk(v: View, depth: Int) {
            // A view not shown or with no visible rectangle is skipped with all its children.
            if (!v.isShown || !v.getGlobalVisibleRect(Rect())) return
            if (v is TextView && v.text.isNotBlank()) out.append("  ".repeat(depth)).append(v.javaClass.simpleName).append(": ").append(v.text).append('\n')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        walk(activity.window.decorView, 0)
        print(out)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target", "screen.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen ${bitmap.width}x${bitmap.height} -> ${file.absolutePath}")
    }

    private fun idle() {
        // The looper's clock runs with the wait, so delayed steps (such as a screen shown after
        // 200 ms) come due.
        repeat(5) {
            // Each round advances the looper clock by 100 ms and also waits 100 ms of real time
            // for other threads; five rounds cover 500 ms.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(100)
        }
    }

    private fun find(v: View, text: String): View? {
        if (!v.isShown) return null
        // Depth-first, case-insensitive; the first hit wins.
        if (v is TextView && v.text.toString().equals(text, ignoreCase = true)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
