package com.dramedex.iken.ui.workout

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.dramedex.iken.AppTest
import com.dramedex.iken.R
import com.dramedex.iken.app.network.apiService
import com.dramedex.iken.app.util.CacheUtil
import com.inuker.bluetooth.library.SimulatedRadio
import com.inuker.bluetooth.library.SimulatedTreadmill
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 9 and 10: a workout on the simulated treadmill, and the device settings. */
class WorkoutTest : AppTest() {

    private val mobile = "5550109"

    /** A user who logged in with an SMS code and completed the profile, as the login screens do. */
    private fun signIn(): String = runBlocking {
        CacheUtil.setFirstTimeOpening(true)
        apiService.send(mobile, "1", "mobilelogin")
        val user = apiService.mobilelogin(mobile, "1", server.lastCode(mobile)).data
        CacheUtil.setUser(user)
        val profile = mapOf("gender" to "1", "birthday" to "631152000", "height" to "175", "weight" to "70")
        apiService.profile(profile)
        user.apply { gender = 1; birthday = 631152000; height = "175"; weight = "70"; isLogin = true }
        CacheUtil.setUser(user)
        CacheUtil.setAreaCode("+1")
        user.token
    }

    /** Home → search → brand → the treadmill in the list → connected: the workout screen counts down. */
    private fun startWorkoutFromHome(): List<String> {
        launch()
        idle(600)
        followStartedActivity()
        waitUntil("home totals") { hasText(CacheUtil.appDeviceTotalTip) }
        clickText("Search for devices")
        waitUntil("brand list") { hasText("iKen") }
        clickItem(text("iKen"))
        clickId(R.id.search_brand)
        waitUntil("treadmill found") { idle(200); hasText(SimulatedTreadmill.NAME) }
        item(text(SimulatedTreadmill.NAME)).performClick()
        val countdown = ArrayList<String>()
        waitUntil("workout screen") { idle(100); views().any { it.id == R.id.countdownView } }
        while (views().any { it.id == R.id.countdownView }) {
            countdown.add(shown(R.id.countdownNum))
            idle(100)
        }
        return countdown.distinct()
    }

    private fun item(v: View): View = if (v.parent is RecyclerView) v else item(v.parent as View)

    private fun clickItem(v: View) = click(item(v))

    private fun shown(id: Int): String = view<TextView>(id).text.toString()

    private val treadmill get() = SimulatedRadio.treadmill()

    @Test
    fun workoutFromHomeRunsOnTheTreadmillAndUploadsARecord() {
        val token = signIn()
        assertEquals(listOf("3", "2", "1"), startWorkoutFromHome())
        click(text("4"))
        idle(1500)
        assertEquals(40, treadmill.speed)
        assertEquals("4.0", shown(R.id.speed_text))
        idle(30_000)
        val distance1 = shown(R.id.distance).toDouble()
        val kcal1 = shown(R.id.cal).toInt()
        repeat(3) { clickId(R.id.speedAdd) }
        idle(1500)
        assertEquals(55, treadmill.speed)
        assertEquals("5.5", shown(R.id.speed_text))
        idle(40_000)
        val seconds = shown(R.id.time).split(":").let { it[0].toInt() * 60 + it[1].toInt() }
        assertTrue(seconds >= 70)
        val distance = shown(R.id.distance).toDouble()
        assertTrue(distance1 > 0.0 && distance > distance1 + 0.05)
        assertTrue(shown(R.id.cal).toInt() > kcal1)

        // Back is held until the upload; the stop button stops the belt, then the record is uploaded
        current.onBackPressed()
        idle(600)
        view<View>(R.id.iv_switch)
        clickId(R.id.iv_switch)
        waitUntil("record details") { idle(200); views().any { it.id == R.id.include_title } }
        assertEquals(SimulatedTreadmill.STATUS_STANDBY, treadmill.status)
        val history = runBlocking { apiService.getSportsHistory(1, "", "").data }
        assertEquals(1, history.total)
        val record = history.data[0]
        assertTrue(record.duration >= 70)
        assertEquals(distance, record.total_distance.toDouble() / 1000, 0.02)

        // Back from the record goes home, whose totals now include it
        click(view<View>(R.id.title_back))
        waitUntil("home totals") { hasText(CacheUtil.appDeviceTotalTip) && hasText(record.totalDistance()) }
        println(views().filterIsInstance<TextView>().map { it.text })
    }

    @Test
    fun deviceSettingsDuringAWorkoutKeepTheScreenOnSwitch() {
        signIn()
        startWorkoutFromHome()
        idle(5000)
        val window = current.window
        assertTrue(window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        val settings = (view<View>(R.id.iv_switch).parent as ViewGroup).getChildAt(0)
        click(settings)
        println("SETTINGS: " + views().filterIsInstance<TextView>().map { it.text } + " status=" + treadmill.status)
        val switch = view<SwitchCompat>(R.id.recive_rose_switch)
        assertTrue(switch.isChecked)
        click(switch)
        assertFalse(CacheUtil.isAppBright())
        assertTrue(window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON == 0)
        idle(3000)
        click(view<View>(R.id.title_back))
        println("BACK: " + views().filterIsInstance<TextView>().map { it.text } + " status=" + treadmill.status)
        val time1 = shown(R.id.time)
        idle(5000)
        println("LATER: " + views().filterIsInstance<TextView>().map { it.text } + " status=" + treadmill.status)
        assertTrue(shown(R.id.time) > time1)
        assertTrue(window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON == 0)
    }
}
