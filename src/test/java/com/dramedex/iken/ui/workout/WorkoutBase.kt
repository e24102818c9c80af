/*
 * Shared set-up for the workout tests. signIn logs in through the app's own API client against the
 * test server and stores the user in CacheUtil. openHome signs in before launching, then goes
 * through consent to home. pairAndStart walks the brand sheet and the device search to the workout
 * screen and collects its countdown. The treadmill is read from SimulatedRadio on every access.
 * Small helpers read texts by id, turn the time text into seconds, send raw touches and fetch the
 * uploaded history from the server.
 */
package com.dramedex.iken.ui.workout

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dramedex.iken.AppTest
import com.dramedex.iken.R
import com.dramedex.iken.app.network.apiService
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.data.model.bean.SportsRecordBean
import com.inuker.bluetooth.library.SimulatedRadio
import com.inuker.bluetooth.library.SimulatedTreadmill
import kotlinx.coroutines.runBlocking

/** A signed-in user at home, pairing with the simulated treadmill to start a workout (jobs 7 → 9). */
abstract class WorkoutBase : AppTest() {

    protected val treadmill: SimulatedTreadmill get() = SimulatedRadio.treadmill()

    /** Logged in with an SMS code and profile filled, through the server's API as the login screens do. */
    protected fun signIn() = runBlocking {
        val mobile = "5550109"
        // The code request comes first; the server's last code for this number is then used to log
        // in, so no SMS is needed.
        apiService.send(mobile, "1", "mobilelogin")
        val user = apiService.mobilelogin(mobile, "1", server.lastCode(mobile)).data
        CacheUtil.setUser(user)
        // The profile is saved on the server and copied into the cached user. That user is then
        // stored again with isLogin set.
        apiService.profile(mapOf("gender" to "1", "birthday" to "631152000", "height" to "175", "weight" to "70"))
        user.apply { gender = 1; birthday = 631152000; height = "175"; weight = "70"; isLogin = true }
        CacheUtil.setUser(user)
        CacheUtil.setAreaCode("+1")
    }

    /** Launcher → consent (which loads the common config, e.g. the minimum workout time) → home. */
    protected fun openHome() {
        signIn()
        launch()
        clickId(R.id.agreeAndAccept)
        // Waits until consent has loaded the common config before following to home.
        waitUntil("common config") { CacheUtil.getMinSportTime().isNotEmpty() }
        followStartedActivity()
        waitUntil("home totals") { hasText(CacheUtil.appDeviceTotalTip) }
    }

    /**
     * From the brand sheet that [entry] opens: the first brand, search, the treadmill in the list;
     * returns the countdown the workout screen shows.
     */
    protected fun pairAndStart(entry: () -> Unit = { clickText(string(R.string.search_for_devices)) }): List<String> {
        entry()
        waitUntil("brand list") { hasText("iKen") }
        click(item(text("iKen")))
        clickId(R.id.search_brand)
        // The device search needs time to run, so every check idles 200 ms first.
        waitUntil("treadmill found") { idle(200); hasText(SimulatedTreadmill.NAME) }
        item(text(SimulatedTreadmill.NAME)).performClick()
        val countdown = ArrayList<String>()
        waitUntil("workout screen") { idle(100); views().any { it.id == R.id.countdownView } }
        // Samples the countdown text every 100 ms for as long as its view exists. distinct() keeps
        // each number once, for example 3, 2, 1.
        while (views().any { it.id == R.id.countdownView }) {
            countdown.add(shown(R.id.countdownNum))
            idle(100)
        }
        return countdown.distinct()
    }

    /**
     * Climbs from a text view up to the row whose parent is the RecyclerView, so that the row's
     * own click runs.
     */
    private fun item(v: View): View = if (v.parent is RecyclerView) v else item(v.parent as View)

    protected fun shown(id: Int): String = view<TextView>(id).text.toString()

    /**
     * Splits the time text at the colon; 01:10 gives 1 * 60 + 10 = 70.
     */
    protected fun seconds(): Int = shown(R.id.time).split(":").let { it[0].toInt() * 60 + it[1].toInt() }

    protected fun touch(v: View, action: Int) {
        val now = SystemClock.uptimeMillis()
        // Sends one event at (1, 1) with the same down and event time; idle() then lets the view's
        // handlers run.
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, 1f, 0))
        idle()
    }

    /** The stop button, then the upload: the record details screen. */
    protected fun stopAndUpload() {
        clickId(R.id.iv_switch)
        // Each check idles 200 ms, because the upload must answer before the record screen
        // appears.
        waitUntil("record details") { idle(200); views().any { it.id == R.id.include_title } }
    }

    /**
     * The first page of the server's history, with empty filters, read synchronously.
     */
    protected fun history(): List<SportsRecordBean> = runBlocking { apiService.getSportsHistory(1, "", "").data.data }
}
