/*
 * Checks that the target picked on the home screen reaches the workout screen unchanged, for a
 * signed-in app. Each test opens home, taps the set-a-target entry, sets a value on the wheel or
 * in the custom field, then goes through the brand sheet to pair. It then reads target_type and
 * target_value from the arguments of the current back stack entry. The wheel is turned by raw
 * touch events through tapWheel, so the wheel must already be laid out when it is tapped.
 */
package com.dramedex.iken.ui.home

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.dramedex.iken.R
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.google.gson.JsonArray
import com.inuker.bluetooth.library.SimulatedTreadmill
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 8: a target from the wheel or typed in, then pairing, then the workout screen with that target. */
class TargetTest : SignedInTest() {

    /**
     * This is a getter, so each read looks the view up again. After a mode switch it returns
     * whatever view then carries wheel_view.
     */
    private val wheel: WheelView get() = view(R.id.wheel_view)

    /** Taps the wheel [rows] rows below its middle row, which turns that row to the middle. */
    private fun tapWheel(rows: Int) {
        // This is a pixel offset from the wheel's centre, at 40 dp per row. For example, rows = 2
        // at density 1.5 gives 2 × 40 × 1.5 = 120 px below the middle.
        val y = wheel.height / 2f + rows * 40 * app.resources.displayMetrics.density
        val t = SystemClock.uptimeMillis()
        // Down and up come at the same point 50 ms apart, so the wheel sees a tap on that row, not
        // a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, y, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, y, 0))
        // This lets the wheel's turn to the tapped row settle before getCurrentItem is read.
        idle(500)
    }

    @Test
    fun wheelTargetThenPairingOpensTheWorkoutWithTheTarget() {
        // fewer kcal pictures than kcal targets: a target without one shows the fallback
        server.setAppConfig("sport_kcal_images", JsonArray().apply { add("kcal_50.png") })
        home()
        clickText(string(R.string.set_a_target))
        assertTrue(hasText(string(R.string.set_distance)))
        assertTrue(hasText(string(R.string.target_km)))
        // The distance wheel starts at 1. Two rows down gives 3, so the distance rows step by 1.
        assertEquals("1", wheel.getCurrentItem<String>())
        tapWheel(2)
        assertEquals("3", wheel.getCurrentItem<String>())
        clickText(string(R.string.time))
        assertTrue(hasText(string(R.string.set_time)))
        assertTrue(hasText(string(R.string.min)))
        assertEquals("10", wheel.getCurrentItem<String>())
        clickText(string(R.string.cal))
        assertTrue(hasText(string(R.string.set_heat)))
        view<View>(R.id.image)   // the kcal illustration
        // The kcal wheel starts at 50 and one row down gives 100, so the kcal rows step by 50.
        assertEquals("50", wheel.getCurrentItem<String>())
        tapWheel(1)
        assertEquals("100", wheel.getCurrentItem<String>())
        clickText(string(R.string.distance))
        assertEquals("3", wheel.getCurrentItem<String>())   // each mode keeps its own position
        // Switching back to kcal before starting makes kcal the mode, so its kept value of 100
        // becomes the target.
        clickText(string(R.string.cal))
        clickText(string(R.string.start_workout))
        pairOnBrandSheet()
        assertEquals(R.id.sportControlsFragment, nav.currentDestination!!.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals("calorie", args.getString("target_type"))
        assertEquals("100", args.getString("target_value"))
    }

    @Test
    fun leavingWhileTheTreadmillConnectsStaysHome() {
        home()
        clickText(string(R.string.set_a_target))
        clickText(string(R.string.start_workout))
        searchOnBrandSheet()
        // Tapping the simulated treadmill starts the connection, which puts a loading dialog over
        // the device sheet.
        item(SimulatedTreadmill.NAME).performClick()
        // back closes the loading, the device sheet, then the target screen, before the link is up
        repeat(2) {
            // Each pass closes the topmost dialog that is still showing: first the loading dialog,
            // then the sheet.
            ShadowDialog.getShownDialogs().last { it.isShowing }.onBackPressed()
        }
        current.onBackPressed()
        // The connection gets time to finish after the screen is left. The assertion then shows
        // that it does not open the workout screen.
        idle(1000)
        assertEquals(R.id.sportFragment, nav.currentDestination!!.id)
    }

    @Test
    fun customTargetIsCutToTheMaximumAndRefusedBelowTheMinimum() {
        home()
        clickText(string(R.string.set_a_target))
        clickText(string(R.string.customize))
        val field = view<EditText>(R.id.enter)
        type(R.id.enter, "80")
        assertEquals("50", field.text.toString())   // sport_distance_max of the common config
        // The third decimal is dropped, not rounded: 0.456 becomes 0.45, not 0.46.
        type(R.id.enter, "0.456")
        assertEquals("0.45", field.text.toString())
        // The field accepted 0.45, but start refuses it with a toast and stays on this screen.
        clickId(R.id.start_workout)
        assertEquals(string(R.string.the_target_distance_is_too_short), ShadowToast.getTextOfLatestToast())
        // A value inside the allowed range passes through unchanged as the target value.
        type(R.id.enter, "12.5")
        clickId(R.id.start_workout)
        pairOnBrandSheet()
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals("distance", args.getString("target_type"))
        assertEquals("12.5", args.getString("target_value"))
    }
}
