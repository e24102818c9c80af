/*
 * Base for the settings tests. home() takes a fresh install through consent, signs a phone or
 * e-mail user in by posting forms straight to the test server, and completes the profile. It then
 * caches the user as the app does and relaunches into MainActivity. The token from sign-in is kept
 * for later direct calls such as serverUser(), so home() must run before them. The other helpers
 * drive the screens: rows and labels by their text, code boxes, fields by hint, and slow drags on
 * pickers.
 */
package com.dramedex.iken.ui.settings

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dramedex.iken.AppTest
import com.dramedex.iken.R
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.data.model.bean.UserInfo
import com.dramedex.iken.databinding.FragmentSportBinding
import com.dramedex.iken.ui.activity.LoginActivity
import com.dramedex.iken.ui.activity.MainActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/**
 * Start of the settings jobs: a fresh install gives consent (which loads the common configuration),
 * a phone user signs in with the texted code and completes the profile through the server's API
 * (the answer stored as the app stores a login), then the app is started again to its home screen
 * and the settings panel is opened from there.
 */
abstract class SettingsBase : AppTest() {
    protected val mobile = "5550100"
    protected val email = "runner@example.com"
    /**
     * Set by home(); reading it earlier throws.
     */
    protected lateinit var token: String

    /** Home of a new phone user (+1 [mobile]), or of a new e-mail user ([email]) when [byEmail]. */
    protected fun home(byEmail: Boolean = false): MainActivity {
        launch()
        clickId(R.id.agreeAndAccept)
        waitUntil("common config") { CacheUtil.getSportTimeList().isNotEmpty() }
        idle(600)
        // nextStartedActivity takes the login start off the queue, so followStartedActivity later
        // returns the relaunched activity.
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // Both branches request a code, read it back from the server and sign in. Only the token
        // from the answer is kept.
        token = if (byEmail) {
            post("/api/ems/send", null, "email" to email, "event" to "emaillogin")
            post("/api/wanlshop/user/emaillogin", null, "email" to email, "captcha" to server.lastCode(email)!!)
        } else {
            post("/api/sms/send", null, "mobile" to mobile, "area_code" to "1", "event" to "mobilelogin")
            post("/api/wanlshop/user/mobilelogin", null,
                "mobile" to mobile, "area_code" to "1", "captcha" to server.lastCode(mobile)!!)
        }["data"].asJsonObject["token"].asString
        val data = post("/api/wanlshop/user/profile", token,
            "gender" to "1", "birthday" to "631152000", "height" to "175", "weight" to "70")["data"]
        val user = Gson().fromJson(data, UserInfo::class.java)
        // The user is marked logged in only if the profile answer is complete, which the cast to
        // MainActivity below depends on.
        user.isLogin = user.isProfileComplete()
        CacheUtil.setUser(user)
        // An e-mail user gets no area code, which the phone-change test relies on.
        if (!byEmail) CacheUtil.setAreaCode("+1")

        launch()
        idle(600)
        return followStartedActivity() as MainActivity
    }

    /** Home, then the settings panel through the home screen's setting icon. */
    protected fun settings(): MainActivity {
        val main = home()
        openSettings()
        return main
    }

    /** Taps the home screen's setting icon (a view reached by the layout's binding, without an id). */
    protected fun openSettings() {
        // Keeps only views in the current activity's window, so dialogs and other windows are
        // skipped.
        val screen = views().filter { it.rootView == current.window.decorView }
        // firstNotNullOf throws if no view in the window carries the home fragment's binding.
        click(screen.firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FragmentSportBinding }.ivSetting)
        text(string(R.string.legislation))
    }

    /** Clicks the settings row (SettingBar) whose left text is [label]. */
    protected fun row(label: String) = click(text(label).parent as View)

    /** Clicks the view showing [label], or the nearest ancestor that listens for clicks. */
    protected fun tap(label: String) {
        var v: View = text(label)
        // Climbs the parents until one has a click listener. It stops at the root, which is then
        // clicked.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        click(v)
    }

    /** The right-hand text of the settings row whose left text is [label]. */
    protected fun rowValue(label: String): String =
        ((text(label).parent as ViewGroup).getChildAt(1) as TextView).text.toString()

    /** Types [code] into the code boxes at once, as a paste does. */
    protected fun enterCode(code: String) {
        (view<ViewGroup>(R.id.inputPassword).getChildAt(0) as EditText).setText(code)
        idle()
    }

    /** A finger on [v]: down in the middle, a slow move by (dx, dy), a pause, up. */
    protected fun drag(v: View, dx: Float, dy: Float) {
        val x = v.width / 2f
        val y = v.height / 2f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, t: Long, fx: Float, fy: Float) =
            MotionEvent.obtain(down, t, action, fx, fy, 0).also { v.dispatchTouchEvent(it); it.recycle() }
        send(MotionEvent.ACTION_DOWN, down, x, y)
        // Ten moves 100 ms apart, each a tenth further along. For example, dx −80 gives steps of
        // −8 px.
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, down + i * 100L, x + dx * i / 10, y + dy * i / 10)
        // Holds the end point for a second before release. The idle afterwards lets scrolling
        // settle.
        send(MotionEvent.ACTION_MOVE, down + 2000, x + dx, y + dy)
        send(MotionEvent.ACTION_UP, down + 2100, x + dx, y + dy)
        idle(1000)
    }

    /** The shown field whose hint is [hint]. */
    protected fun field(hint: String): EditText =
        views().last { it is EditText && it.hint?.toString() == hint } as EditText

    /** The user as the server now holds it (its own userInfo). */
    protected fun serverUser(): JsonObject =
        post("/api/wanlshop/find/user/userInfo", token, "id" to server.userId(token)!!)["data"].asJsonObject

    /** POSTs a form to the stand-in as the app does; returns the whole answer (code, msg, data). */
    protected fun post(path: String, token: String?, vararg fields: Pair<String, String>): JsonObject {
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(server.url() + path).post(form)
            .apply { if (token != null) header("token", token) }.build()
        // A synchronous call on the test thread. A missing body fails the test.
        val body = OkHttpClient().newCall(request).execute().body()!!.string()
        return Gson().fromJson(body, JsonObject::class.java)
    }
}
