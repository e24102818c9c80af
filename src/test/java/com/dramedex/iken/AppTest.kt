/*
 * Gives each job test a fresh world and a way to work the app as a user does. resetWorld empties
 * the shared server and the simulated radio and grants permissions before every test. Activities
 * are started through controllers kept in start order. With the main looper paused, nothing posted
 * runs until idle or waitUntil advances it, so every action helper ends by idling. roots and views
 * gather what is shown, and the find helpers pick the newest match.
 */
package com.dramedex.iken

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dramedex.iken.server.StandInServer
import com.inuker.bluetooth.library.SimulatedRadio
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Base of the job tests: the server stand-in (one per JVM, emptied before each test), the simulated
 * radio, granted runtime permissions, and the app started from its launcher activity. Screens are
 * driven through their real views: text typed into fields, clicks on views found by text or id.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class AppTest {
    /**
     * One server serves the whole JVM, so without the reset in resetWorld the state left by one
     * test would leak into the next.
     */
    protected val server: StandInServer = StandInServer.shared()
    protected val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * Holds every activity started in this test, oldest first. current, roots, pauseAndResume and
     * destroy all search it, and destroyed activities stay in it but are filtered out.
     */
    private val controllers = ArrayList<ActivityController<out Activity>>()

    @Before
    fun resetWorld() {
        server.reset()
        SimulatedRadio.reset()
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /** Starts the manifest's launcher activity as a launcher would. */
    protected fun launch(): Activity {
        // The !! fails the test at once if the manifest declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    protected fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup() takes the activity through create, start and resume and makes it visible; idle
        // then runs what those steps posted.
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers.add(controller)
        idle()
        return controller.get()
    }

    /** Starts the activity the app asked for last (Robolectric does not start it by itself). */
    protected fun followStartedActivity(): Activity {
        // nextStartedActivity removes the intent it returns, so each start request can be followed
        // only once.
        val intent = shadowOf(app).nextStartedActivity ?: error("no activity was started")
        return start(intent)
    }

    /** The newest live activity. */
    protected val current: Activity
        get() = controllers.map { it.get() }.last { !it.isFinishing && !it.isDestroyed }

    /** Runs the main looper, letting requests to the stand-in come back, for [millis] of app time. */
    protected fun idle(millis: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        var left = millis
        while (left > 0) {
            // The clock moves in steps of at most 100 ms so that tasks due along the way run in
            // order: 250 ms runs as 100, 100 and 50.
            val step = minOf(left, 100)
            looper.idleFor(Duration.ofMillis(step))
            left -= step
        }
    }

    /** Idles until [condition] holds (network answers arrive on other threads), or fails. */
    protected fun waitUntil(what: String, condition: () -> Boolean) {
        // The 15-second limit is wall time, not looper time, because the answers come from other
        // threads; the 20 ms sleep gives them time to arrive.
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Root views of everything on screen: activities, then dialogs and pop-ups, newest last. */
    protected fun roots(): List<View> {
        val out = ArrayList<View>()
        controllers.map { it.get() }.filter { !it.isDestroyed }.forEach { out.add(it.window.decorView) }
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { d -> d.window?.decorView?.let { out.add(it) } }
        // Pop-up windows are not dialogs, so every window registered in WindowManagerGlobal's
        // private mViews list is read by reflection and added unless it is already taken.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        views.filter { it !in out }.forEach { out.add(it) }
        return out
    }

    private fun all(v: View, out: MutableList<View>) {
        // A view that is hidden, or sits under a hidden parent, is skipped along with its whole
        // subtree.
        if (!v.isShown) return
        out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) all(v.getChildAt(i), out)
    }

    protected fun views(): List<View> = ArrayList<View>().also { list -> roots().forEach { all(it, list) } }

    protected fun hasText(text: String): Boolean =
        views().any { it is TextView && it.text.toString().contains(text) }

    /**
     * An exact match wins over a substring match. lastOrNull picks the match from the newest
     * window, and within that window the last one in depth-first order.
     */
    protected fun text(text: String): TextView =
        views().lastOrNull { it is TextView && it.text.toString() == text } as TextView?
            ?: views().lastOrNull { it is TextView && it.text.toString().contains(text) } as TextView?
            ?: error("no view shows \"$text\"; on screen: " + views().filterIsInstance<TextView>().map { it.text })

    protected fun <T : View> view(id: Int): T {
        @Suppress("UNCHECKED_CAST")
        return views().lastOrNull { it.id == id } as T? ?: error("no shown view with id ${app.resources.getResourceEntryName(id)}")
    }

    protected fun click(view: View) {
        view.performClick()
        // 600 ms of app time lets work that the click posts with a delay run before the next
        // check.
        idle(600)
    }

    protected fun clickText(text: String) = click(text(text))

    protected fun clickId(id: Int) = click(view<View>(id))

    protected fun type(id: Int, value: String) {
        val field = view<EditText>(id)
        field.requestFocus()
        field.setText(value)
        idle()
    }

    protected fun string(id: Int, vararg args: Any): String = app.getString(id, *args)

    /**
     * Sends [activity] to the background and back; returns what was thrown meanwhile to the main
     * thread's handler, as a coroutine's failure is (on a phone that ends the app).
     */
    protected fun pauseAndResume(activity: Activity): List<Throwable> {
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        val thrown = ArrayList<Throwable>()
        // The handler is swapped only for the lifecycle round trip, and it is put back in finally
        // even if a lifecycle step throws.
        thread.setUncaughtExceptionHandler { _, e -> thrown.add(e) }
        try {
            controllers.first { it.get() === activity }.pause().stop().restart().start().resume()
            idle()
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        return thrown
    }

    /** Destroys [activity] as the system does when it reclaims an activity in the background. */
    protected fun destroy(activity: Activity) {
        // No restart follows, so the activity stays in controllers as destroyed, and current and
        // roots pass over it.
        controllers.first { it.get() === activity }.pause().stop().destroy()
        idle()
    }
}
