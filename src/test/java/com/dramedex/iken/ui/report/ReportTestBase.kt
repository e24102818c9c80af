/*
 * Base for the report tests. home() drives a fresh install through consent, signs a phone user in
 * by calling the API directly, gives the test server three workouts and restarts the app into
 * MainActivity. The workouts are added before the second launch, so home loads them on start.
 * thisMonday and lastMonday are fixed when the test object is built, so the checks use the same
 * weeks the workouts were put in. Subclasses use mobile to credit the account, read its balance
 * and fetch its codes on the server.
 */
package com.dramedex.iken.ui.report

import android.view.View
import androidx.databinding.DataBindingUtil
import com.dramedex.iken.AppTest
import com.dramedex.iken.R
import com.dramedex.iken.app.network.apiService
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.databinding.FragmentSportBinding
import com.dramedex.iken.ui.activity.LoginActivity
import com.dramedex.iken.ui.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId

/**
 * A user with workouts in this week and the week before, at home. A fresh install gives consent
 * (which loads the common configuration); on the login screen the user signs in through the
 * server's API as the login screens call it (code from the SMS log, then the profile steps), the
 * answer stored as the app stores a login; the app is then started again and opens home.
 *
 * Server texts come in the app's API language, which is Chinese until the user picks another
 * (CacheUtil.getApiLanguage), and so are the screens.
 */
abstract class ReportTestBase : AppTest() {

    /**
     * Account number used for sign-in, workouts, credit and balance on the test server.
     */
    protected val mobile = "5550123"

    /** Monday of this week and of the week before. */
    protected val thisMonday: LocalDate = LocalDate.now().with(DayOfWeek.MONDAY)
    protected val lastMonday: LocalDate = thisMonday.minusDays(7)

    /**
     * Goes home as above; returns the home binding. [height] and [weight] "" leave those profile
     * steps undone: the login screens let no one reach home without them, so such a user stands
     * for an account signed in with a profile that lacks them (the case the weekly report asks
     * for them).
     */
    protected fun home(height: String = "175", weight: String = "70"): FragmentSportBinding {
        launch()
        clickId(R.id.agreeAndAccept)
        // Consent loads the common configuration. A filled sport time list is taken as the sign
        // that it arrived.
        waitUntil("common config") { CacheUtil.getSportTimeList().isNotEmpty() }
        idle(600)
        // After consent the app starts LoginActivity. nextStartedActivity also takes that start
        // off the queue, so the later followStartedActivity sees the relaunch.
        assertTrue(shadowOf(app).nextStartedActivity.component!!.className == LoginActivity::class.java.name)
        signIn(height, weight)
        // two workouts this week (11 km, 750 kcal), one the week before (4 km, 300 kcal)
        server.addWorkout(mobile, at(thisMonday, 8), 1800, 6000.0, 400.0)
        server.addWorkout(mobile, at(thisMonday, 18), 1500, 5000.0, 350.0)
        server.addWorkout(mobile, at(lastMonday, 8), 1200, 4000.0, 300.0)

        launch()
        idle(600)
        assertTrue(followStartedActivity() is MainActivity)
        // The binding is found from the medals label, which sits in the home fragment's layout.
        val binding = DataBindingUtil.findBinding<FragmentSportBinding>(text(string(R.string.medals)))!!
        // The AI icon being shown is taken as home having loaded its figures.
        waitUntil("home figures") { binding.ivAi.isShown }
        return binding
    }

    private fun signIn(height: String, weight: String) = runBlocking {
        apiService.send(mobile, "1", "mobilelogin")
        // The code the server logged for the SMS is read back rather than received.
        val user = apiService.mobilelogin(mobile, "1", server.lastCode(mobile)).data
        CacheUtil.setUser(user)
        val steps = mapOf("gender" to "1", "birthday" to "631152000", "height" to height, "weight" to weight)
        // Empty height or weight values are dropped, so the server leaves those profile fields
        // unset.
        apiService.profile(steps.filterValues { it.isNotEmpty() })
        // The local user is made to match the profile call by hand. It is then stored again with
        // isLogin, so the relaunch opens home.
        user.gender = 1
        user.birthday = 631152000
        user.height = height
        user.weight = weight
        user.isLogin = true
        CacheUtil.setUser(user)
        CacheUtil.setAreaCode("+1")
    }

    /**
     * Epoch seconds of that hour on that day in the JVM's default zone, so the workouts fall on
     * the local Monday.
     */
    private fun at(day: LocalDate, hour: Int) = day.atTime(hour, 0).atZone(ZoneId.systemDefault()).toEpochSecond()

    /** The clickable row around a label (rows whose click is bound through binding_N tags). */
    protected fun row(label: String) = text(label).parent as View
}
