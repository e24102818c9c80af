/*
 * Tests of the device settings on the workout screen, built on WorkoutBase: each goes home, pairs
 * the simulated treadmill and runs it. screenKeptOn reads FLAG_KEEP_SCREEN_ON from the current
 * window. The keep-screen switch must clear that flag while the treadmill and the timer go on. The
 * unit test picks imperial on the target screen before pairing, so home and workout figures are
 * read in miles.
 */
package com.dramedex.iken.ui.workout

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.dramedex.iken.R
import com.dramedex.iken.app.util.CacheUtil
import com.inuker.bluetooth.library.SimulatedTreadmill
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 10: device settings over a running workout, and the unit of the figures. */
class DeviceSettingsTest : WorkoutBase() {

    /**
     * Kotlin's infix and binds tighter than !=, so the flag is masked first and the result is then
     * compared with 0.
     */
    private fun screenKeptOn() = current.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0

    @Test
    fun keepScreenOnSwitchDuringAWorkoutLeavesTheWorkoutRunning() {
        openHome()
        pairAndStart()
        assertTrue(screenKeptOn())
        // The panel opens from the first child of the stop button's parent. The switch starts
        // checked because the screen is kept on when the workout starts.
        click((view<View>(R.id.iv_switch).parent as ViewGroup).getChildAt(0))
        val switch = view<SwitchCompat>(R.id.recive_rose_switch)
        assertTrue(switch.isChecked)
        click(switch)
        assertFalse(CacheUtil.isAppBright())
        assertFalse(screenKeptOn())
        idle(3000)
        // Back closes the panel, not the workout; the treadmill ran on meanwhile
        current.onBackPressed()
        idle(600)
        assertTrue(views().none { it.id == R.id.recive_rose_switch })
        assertEquals(SimulatedTreadmill.STATUS_RUNNING, treadmill.status)
        val time = seconds()
        idle(3000)
        // The timer must still advance after the panel closes.
        assertTrue(seconds() > time)
        assertFalse(screenKeptOn())
    }

    @Test
    fun unitSwitchOnTheTargetScreenChangesHomeAndWorkoutFigures() {
        openHome()
        clickText(string(R.string.set_a_target))
        clickText(string(R.string.target_km))
        clickId(R.id.british_system)
        assertEquals("imperial", CacheUtil.getAppDeviceUnit())
        assertTrue(hasText(string(R.string.target_mi)))
        click(view<View>(R.id.title_back))
        waitUntil("home in miles") { hasText(string(R.string.totalmi)) }
        pairAndStart()
        click(text("4"))
        // 100 m is about 0.062 mi, hence the expected 0.06 and its tolerance.
        idle(90_000)
        // 100 m at 4 km/h on the metric treadmill, shown in miles
        assertEquals(0.06, shown(R.id.distance).toDouble(), 0.011)
        // After the switch to imperial, the unit label next to the speed still reads km_h.
        assertEquals(string(R.string.km_h), ((view<View>(R.id.speed_text).parent as ViewGroup).getChildAt(1) as TextView).text)
    }
}
