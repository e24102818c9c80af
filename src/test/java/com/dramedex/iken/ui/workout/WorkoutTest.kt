/*
 * Workout tests against the simulated treadmill. After openHome and pairAndStart, each test
 * changes the machine's state (presets, +/- taps and holds, slope, pause, resume, fault, a target)
 * or lets simulated time pass with idle. It then checks both the treadmill and the figures on
 * screen. The record tests end through stopAndUpload or a reached target, and read the server's
 * history to check what was uploaded or that nothing was.
 */
package com.dramedex.iken.ui.workout

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.dramedex.iken.R
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.app.util.FormatUtil
import com.inuker.bluetooth.library.SimulatedTreadmill
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 9: a workout on the simulated treadmill, and the machine states the workout screen reacts to. */
class WorkoutTest : WorkoutBase() {

    @Test
    fun workoutFromHomeRunsOnTheTreadmillAndUploadsARecord() {
        openHome()
        // The countdown must be exactly 3, 2, 1, each number seen once.
        assertEquals(listOf("3", "2", "1"), pairAndStart())
        assertEquals(SimulatedTreadmill.STATUS_RUNNING, treadmill.status)
        click(text("4"))
        idle(1500)
        // Treadmill speed is in tenths of km/h: preset 4 gives 40, shown as 4.0.
        assertEquals(40, treadmill.speed)
        assertEquals("4.0", shown(R.id.speed_text))
        // + is one step of 0.5 km/h; held, it repeats until released
        clickId(R.id.speedAdd)
        idle(1500)
        assertEquals(45, treadmill.speed)
        val plus = view<View>(R.id.speedAdd)
        touch(plus, MotionEvent.ACTION_DOWN)
        plus.performLongClick()
        idle(1000)
        touch(plus, MotionEvent.ACTION_UP)
        idle(1500)
        // From 4.5, holding + for about a second must add at least three steps, reaching 6.0 km/h
        // (60) or more.
        assertTrue(treadmill.speed >= 60)
        // The text follows the machine: a speed of 60 gives "6.0".
        assertEquals((treadmill.speed / 10.0).toString(), shown(R.id.speed_text))
        repeat(2) { clickId(R.id.slopeAdd) }
        idle(1500)
        // Two slope taps move the slope from 0 to 2 on the machine and in the label beside the
        // button.
        assertEquals(2, treadmill.slope)
        assertEquals("2", ((view<View>(R.id.slopeAdd).parent as ViewGroup).getChildAt(1) as TextView).text)

        idle(30_000)
        val distance1 = shown(R.id.distance).toDouble()
        val kcal1 = shown(R.id.cal).toInt()
        idle(40_000)
        assertTrue(seconds() >= 70)
        val distance = shown(R.id.distance).toDouble()
        // About 70 s in total; between 30 s and 70 s the distance must grow by more than 0.05.
        assertTrue(distance1 > 0.0 && distance > distance1 + 0.05)
        assertTrue(shown(R.id.cal).toInt() > kcal1)

        // Back is held until the workout is uploaded
        current.onBackPressed()
        idle(600)
        // The stop button is still found, so Back left the workout screen in place.
        view<View>(R.id.iv_switch)
        stopAndUpload()
        assertEquals(SimulatedTreadmill.STATUS_STANDBY, treadmill.status)
        val record = history().single()
        assertTrue(record.duration >= 70)
        // The distance is shown in km: the record's total_distance, in metres, divided by 1000
        // must match within 0.02.
        assertEquals(distance, record.total_distance.toDouble() / 1000, 0.02)

        // The promotion sent with the upload's answer: its picture opens the link, the × closes it
        val promo = view<View>(R.id.image).parent as View
        click(promo.findViewById(R.id.image))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://chat.whatsapp.com/IkenStandInRunnersClub", opened.dataString)
        click(promo.findViewById(R.id.cancel))
        assertFalse(promo.isShown)

        // Back from the record goes home, whose totals now include it
        click(view<View>(R.id.title_back))
        waitUntil("home totals") { hasText(CacheUtil.appDeviceTotalTip) }
        // The total is the second child beside the totals caption. It must end up equal to the
        // record's distance in FormatUtil's kilometre format.
        val total = (text(CacheUtil.appDeviceTotalTip).parent as ViewGroup).getChildAt(1) as TextView
        waitUntil("total distance") { total.text == FormatUtil.MeterToKilometerConversionFormat(record.total_distance, 1.0) }
    }

    @Test
    fun pausedTreadmillHoldsTheWorkoutUntilResumed() {
        openHome()
        pairAndStart()
        idle(3000)
        treadmill.pause()
        idle(1500)
        val paused = string(R.string.device_paused)
        assertTrue(hasText(paused))
        // The held time is taken while paused, to be compared after the refused actions.
        val held = seconds()
        clickId(R.id.confirm)
        assertFalse(hasText(paused))
        // Speed presets and +/- are refused with the same dialog
        click(text("3"))
        assertTrue(hasText(paused))
        clickId(R.id.confirm)
        touch(view(R.id.speedAdd), MotionEvent.ACTION_DOWN)
        assertTrue(hasText(paused))
        clickId(R.id.confirm)
        idle(5000)
        // Five seconds later the time has not moved, and the speed is still 10 (1.0 km/h), so
        // neither the preset nor + reached the machine.
        assertEquals(held, seconds())
        assertEquals(10, treadmill.speed)
        // Resumed on the console: the dialog goes by itself and the figures move on
        treadmill.resume()
        idle(1500)
        assertFalse(hasText(paused))
        idle(3000)
        assertTrue(seconds() > held)
        // + held while the treadmill pauses: the steps end at the release
        val plus = view<View>(R.id.speedAdd)
        touch(plus, MotionEvent.ACTION_DOWN)
        plus.performLongClick()
        treadmill.pause()
        idle(1500)
        touch(plus, MotionEvent.ACTION_UP)
        // The speed reached at the release must still be the same 1.5 s later.
        val reached = treadmill.speed
        idle(1500)
        assertEquals(reached, treadmill.speed)
    }

    @Test
    fun reachingTheTargetStopsTheTreadmillAndUploads() {
        openHome()
        // The entry lambda sets a custom calorie target of 6 before the device search starts.
        pairAndStart {
            clickText(string(R.string.set_a_target))
            clickText(string(R.string.cal))
            clickText(string(R.string.customize))
            type(R.id.enter, "6")
            clickId(R.id.start_workout)
        }
        assertEquals("6" + string(R.string.kcal), shown(R.id.target_text))
        click(text("4"))
        idle(45_000)
        // At 45 s of a 6 kcal target at 4 km/h, the bar's progress must be between 30 and 70.
        assertTrue(view<ProgressBar>(R.id.target_progress).progress in 30..70)
        idle(45_000)
        // Reaching the target stops the treadmill and uploads with no tap; the record must hold at
        // least 6 kcal.
        waitUntil("record details") { idle(200); views().any { it.id == R.id.include_title } }
        assertEquals(SimulatedTreadmill.STATUS_STANDBY, treadmill.status)
        assertTrue(history().single().calorie.toDouble() >= 6)
    }

    @Test
    fun faultShowsTheFailureDialogAndEndsAShortWorkoutWithoutARecord() {
        openHome()
        pairAndStart()
        idle(5000)
        treadmill.setFault(true)
        idle(1500)
        assertTrue(hasText(string(R.string.equipment_failure)))
        // Polling stops at the fault
        val held = seconds()
        treadmill.setFault(false)
        idle(3000)
        assertEquals(held, seconds())
        // The link is closed and the workout ends; under the minimum time nothing is uploaded
        clickId(R.id.confirm)
        waitUntil("home") { idle(200); hasText(CacheUtil.appDeviceTotalTip) }
        assertTrue(history().isEmpty())
        // Home tells that the workout was not saved
        idle(300)
        assertTrue(hasText(string(R.string.add_sport_error_tip)))
        clickText(string(R.string.i_m_sure))
        assertFalse(hasText(string(R.string.add_sport_error_tip)))
        // Back from the background, home stays: the ended workout does not navigate again
        assertEquals(listOf<Throwable>(), pauseAndResume(current))
        assertTrue(hasText(CacheUtil.appDeviceTotalTip))
    }
}
