/*
 * Drives login from the launcher: consent in the first-start dialog, then LoginActivity. There, a
 * navigation host (login_fragment) steps through agreement, phone or e-mail, code, and, for new
 * users, gender, birthday, height and weight. It ends in MainActivity on sportFragment. Steps are
 * checked by reading the host's nav controller, and waitForStep polls until a step is reached,
 * then idles so its views settle. Returning users are made beforehand by register, which calls the
 * server's HTTP API with OkHttp and logs out. The app under test therefore starts signed out, with
 * the account already on the server.
 */
package com.dramedex.iken.ui.login

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.dramedex.iken.AppTest
import com.dramedex.iken.R
import com.dramedex.iken.app.appViewModel
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.server.StandInServer
import com.dramedex.iken.ui.activity.LoginActivity
import com.dramedex.iken.ui.activity.MainActivity
import com.dramedex.iken.ui.activity.WebActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.GregorianCalendar

/** Jobs 3-5: log in by phone or e-mail code, and fill the profile of a new user. */
class LoginTest : AppTest() {

    /** From the launcher: consent given in the first-start dialog, then the login screen. */
    private fun openLogin() {
        launch()
        clickId(R.id.agreeAndAccept)
        // Consent must lead to a started LoginActivity, which then becomes the current activity
        // for the rest of the test.
        assertTrue(followStartedActivity() is LoginActivity)
    }

    /**
     * Finds the NavHostFragment in the given container of the current activity and returns its
     * current destination id.
     */
    private fun destination(host: Int): Int = NavHostFragment.findNavController(
        (current as AppCompatActivity).supportFragmentManager.findFragmentById(host)!!
    ).currentDestination!!.id

    /**
     * Compares resource entry names instead of ints, so a failure prints the names of the two
     * steps.
     */
    private fun onStep(id: Int) = assertEquals(app.resources.getResourceEntryName(id),
        app.resources.getResourceEntryName(destination(R.id.login_fragment)))

    private fun waitForStep(id: Int) {
        waitUntil(app.resources.getResourceEntryName(id)) { destination(R.id.login_fragment) == id }
        // After the destination changes, 600 ms lets its transition and views settle before they
        // are queried.
        idle(600)
    }

    private fun toast(): String = ShadowToast.getTextOfLatestToast().toString()

    /** Types digits as a keyboard would: each into the box that has focus. */
    private fun keyIn(digits: String) {
        for (c in digits) {
            // The code boxes move focus after each digit. Taking the last focused EditText each
            // time sends every digit to the next box, and the idle lets the focus move.
            views().filterIsInstance<EditText>().last { it.isFocused }.append(c.toString())
            idle()
        }
    }

    private fun touch(v: View, vararg points: Pair<Float, Float>) {
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.size - 1 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            // slow moves: a drag, not a fling
            val event = MotionEvent.obtain(0, i * 1000L, action, x, y, 0)
            // Events are dispatched straight to the view, bypassing its parents.
            v.dispatchTouchEvent(event)
            event.recycle()
        }
        idle(600)
    }

    private fun homeReached() {
        // Polls until some activity has been started, since the login answer comes asynchronously.
        waitUntil("home") { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(followStartedActivity() is MainActivity)
        idle(600)
        // Home must open on sportFragment in the main navigation host.
        assertEquals(R.id.sportFragment, destination(R.id.main_fragment))
    }

    /** Phone step: area code (China, named in Chinese) picked in the sheet, number typed, code sent. */
    private fun phoneStep(number: String) {
        clickId(R.id.tv_area_code)
        waitUntil("area codes") { hasText(string(R.string.select_area_code)) }
        // the row, not its label, takes the tap
        var row: View = text("中国")
        // Climbs from the label up through its parents until a clickable ancestor, the row, is
        // found.
        while (!row.isClickable) row = row.parent as View
        click(row)
        // The label shows "+ 86" with a space, while the cache keeps "+86", as checked below.
        assertEquals("+ 86", view<TextView>(R.id.tv_area_code).text.toString())
        type(R.id.ed_phone_num, number)
        clickId(R.id.tv_phone_num_next)
        waitForStep(R.id.loginPhoneCodeFragment)
    }

    @Test
    fun job3PhoneLoginOfAReturningUserOpensHome() {
        // The account was registered earlier (on another phone) with a full profile.
        register("mobile" to "13800138000", "area_code" to "86")
        openLogin()
        clickId(R.id.tv_start_next)
        // nothing goes on until the agreement is ticked
        onStep(R.id.loginFragment)
        // The toast repeats the agreement text itself, and the step does not change.
        assertEquals(view<TextView>(R.id.privacy).text.toString(), toast())
        // the links of the agreement text open the articles (5 = user agreement, 1 = privacy)
        val privacy = view<TextView>(R.id.privacy)
        val links = (privacy.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        // Each link is clicked in span order, and the id extra of the WebActivity it starts is
        // collected.
        assertEquals(listOf("5", "1"), links.map {
            it.onClick(privacy)
            shadowOf(app).nextStartedActivity.apply { assertEquals(WebActivity::class.java.name, component!!.className) }
                .getStringExtra("id")
        })
        clickId(R.id.checkBox)
        clickId(R.id.tv_start_next)
        onStep(R.id.loginPhoneFragment)

        phoneStep("13800138000")
        val first = server.lastCode("13800138000")
        // resend waits for the 60 s countdown, then a new code is sent
        assertFalse(view<View>(R.id.countdown_view).isEnabled)
        // This idles just past the 60 s countdown, after which resend is enabled.
        idle(61_000)
        assertTrue(view<View>(R.id.countdown_view).isEnabled)
        clickId(R.id.countdown_view)
        // Waits until the server has issued a code different from the first one, so the resend
        // really sent a new one.
        waitUntil("new code") { server.lastCode("13800138000") != first }
        keyIn(server.lastCode("13800138000"))
        homeReached()
        val user = CacheUtil.getUser()
        assertTrue(CacheUtil.isLogin() && appViewModel.isLogin.value == true)
        assertEquals("+86", CacheUtil.getAreaCode())
        // The new token maps to the user made by register, so login reused that account instead of
        // creating one.
        assertEquals(server.userId("13800138000"), server.userId(user.token))
    }

    @Test
    fun job4EmailLoginOfAReturningUserOpensHome() {
        register("email" to "ann@example.com")
        // The app offers no language choice before login, so the stored choice a non-Chinese
        // user's app holds is set before launch: it selects the e-mail login.
        CacheUtil.setLanguage("en")
        openLogin()
        clickId(R.id.checkBox)
        clickId(R.id.tv_start_next)
        onStep(R.id.loginEmailFragment)
        // An address without a dot after @ is refused with a toast, and the step stays.
        type(R.id.ed_email, "ann@example")
        clickId(R.id.tv_email_next)
        assertEquals(string(R.string.inputemail), toast())
        onStep(R.id.loginEmailFragment)
        type(R.id.ed_email, "ann@example.com")
        clickId(R.id.tv_email_next)
        waitForStep(R.id.loginEmailCodeFragment)
        // Back returns to the address, next asks for a code again
        clickId(R.id.iv_back)
        onStep(R.id.loginEmailFragment)
        clickId(R.id.tv_email_next)
        waitForStep(R.id.loginEmailCodeFragment)
        keyIn(server.lastCode("ann@example.com"))
        homeReached()
        assertEquals(server.userId("ann@example.com"), server.userId(CacheUtil.getUser().token))
    }

    @Test
    fun job5NewUserFillsTheProfileAndReachesHome() {
        openLogin()
        clickId(R.id.checkBox)
        clickId(R.id.tv_start_next)
        phoneStep("13900139000")
        keyIn(server.lastCode("13900139000"))
        // A new account has no profile, so the code leads to the gender step instead of home.
        waitForStep(R.id.loginGenderFragment)
        // male is preselected; the marks follow the choice
        assertTrue(view<View>(R.id.iv_male).isShown)
        clickId(R.id.relative_famale)
        // Choosing female shows its mark and removes the male mark from the view tree, not just
        // hides it.
        assertTrue(view<View>(R.id.iv_famale).isShown && views().none { it.id == R.id.iv_male })
        clickId(R.id.tv_brithday_next)
        waitForStep(R.id.loginBirthdayFragment)
        // The birthday is typed as eight digits, year then month then day.
        keyIn("19900515")
        clickId(R.id.tv_brithday_next)
        waitForStep(R.id.loginHeightFragment)
        // a tap on the row two below the middle (rows are 40 dp) turns 172 to the middle
        val wheel = view<View>(R.id.wheelView)
        // 80 dp is two rows of 40 dp below the middle.
        val y = wheel.height / 2f + 80 * app.resources.displayMetrics.density
        touch(wheel, wheel.width / 2f to y, wheel.width / 2f to y)
        clickId(R.id.tv_brithday_next)
        waitForStep(R.id.loginWeightFragment)

        // Back on each step returns to the one before
        for (step in listOf(R.id.loginHeightFragment, R.id.loginBirthdayFragment, R.id.loginGenderFragment)) {
            clickId(R.id.iv_back)
            onStep(step)
        }
        // The female choice survives going back and forth.
        assertTrue(view<View>(R.id.iv_famale).isShown)
        clickId(R.id.tv_brithday_next)
        waitForStep(R.id.loginBirthdayFragment)
        keyIn("19900515")
        clickId(R.id.tv_brithday_next)
        waitForStep(R.id.loginHeightFragment)
        // Height is passed without touching the wheel, so the 172 chosen earlier is kept.
        clickId(R.id.tv_brithday_next)
        waitForStep(R.id.loginWeightFragment)
        // the ruler dragged 12 marks (8 dp each) to the left: 60 kg becomes 72 kg
        val ruler = view<View>(R.id.scaleWheelView_Weight)
        val x = ruler.width / 2f
        // The mark width is rounded to whole pixels before multiplying. For example, at density
        // 1.5 one mark is 12 px, so 12 marks are 144 px.
        val dx = Math.round(8 * app.resources.displayMetrics.density) * 12f
        // The repeated end points hold the finger still at x − dx before the up, one second apart,
        // so the ruler stops there.
        touch(ruler, x to 10f, x - dx to 10f, x - dx to 10f, x - dx to 10f)
        assertEquals("72", view<TextView>(R.id.weight).text.toString())
        clickId(R.id.tv_brithday_next)
        homeReached()

        val user = CacheUtil.getUser()
        // Female is stored as gender 0.
        assertEquals(0, user.gender)
        // The birthday is kept in seconds at local midnight. Month index 4 is May, since
        // GregorianCalendar months start at 0.
        assertEquals(GregorianCalendar(1990, 4, 15).timeInMillis / 1000, user.birthday)
        assertEquals("172", user.height)
        assertEquals("72", user.weight)
        assertTrue(user.isLogin)
        assertEquals(server.userId("13900139000"), server.userId(user.token))
    }

    @Test
    fun phoneStepRefusesAnEmptyNumberAndTheCodeStepAWrongCode() {
        openLogin()
        clickId(R.id.checkBox)
        clickId(R.id.tv_start_next)
        clickId(R.id.iv_back)
        onStep(R.id.loginFragment)
        clickId(R.id.tv_start_next)
        // With no number typed, the next button is dimmed to half alpha but still takes the click.
        assertEquals(0.5f, view<View>(R.id.tv_phone_num_next).alpha)
        clickId(R.id.tv_phone_num_next)
        assertEquals(string(R.string.please_provide_your_phone_number), toast())
        onStep(R.id.loginPhoneFragment)

        phoneStep("13700137000")
        val code = server.lastCode("13700137000")
        // Picks a six-digit code certain to differ from the real one.
        keyIn(if (code == "000000") "111111" else "000000")
        // the server's message, in the app's language (Chinese by default)
        waitUntil("server message") { toast() == "验证码不正确或已过期" }
        onStep(R.id.loginPhoneCodeFragment)
        // Back returns to the number, which is still there; next sends a new code
        clickId(R.id.iv_back)
        onStep(R.id.loginPhoneFragment)
        // The kept number makes the next button fully opaque again.
        assertEquals(1f, view<View>(R.id.tv_phone_num_next).alpha)
        clickId(R.id.tv_phone_num_next)
        waitForStep(R.id.loginPhoneCodeFragment)
        keyIn(server.lastCode("13700137000"))
        waitForStep(R.id.loginGenderFragment)
    }

    @Test
    fun loadingOfADestroyedScreenIsNotShownForTheNext() {
        openLogin()
        clickId(R.id.checkBox)
        clickId(R.id.tv_start_next)
        // the area codes are asked for, and the screen is destroyed before the answer comes
        val first = current
        // The test takes the server object's private lock field by reflection. It relies on
        // holding that lock to keep the area-code answer back while it clicks and destroys the
        // first screen.
        synchronized(StandInServer::class.java.getDeclaredField("lock").apply { isAccessible = true }.get(server)) {
            view<View>(R.id.tv_area_code).performClick()
            assertTrue(hasText(string(R.string.requesting)))
            destroy(first)
        }
        // A second LoginActivity is started after the first one is destroyed.
        val second = start(Intent(app, LoginActivity::class.java))
        clickId(R.id.checkBox)
        clickId(R.id.tv_start_next)
        view<View>(R.id.tv_area_code).performClick()
        // The loading dialog now shown belongs to the second activity, not to the destroyed first
        // one.
        assertSame(second, (ShadowDialog.getLatestDialog() as MaterialDialog).windowContext)
        waitUntil("area codes") { hasText(string(R.string.select_area_code)) && !hasText(string(R.string.requesting)) }
    }

    // ---- an earlier registration, through the server's API ---------------------------------

    private fun post(path: String, token: String, vararg form: Pair<String, String>): JsonObject {
        // The form fields are added in the order given.
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        // The token header is empty for the calls made before a login.
        val request = Request.Builder().url(server.url() + path).header("token", token).post(body).build()
        OkHttpClient().newCall(request).execute().use {
            val json = JsonParser.parseString(it.body()!!.string()).asJsonObject
            // Every call must answer with code 1. The whole JSON is the failure message.
            assertEquals(json.toString(), 1, json["code"].asInt)
            return json
        }
    }

    /** Registers an account with a full profile, as the app on another phone would, and logs out. */
    private fun register(vararg who: Pair<String, String>) {
        // The key of the first pair picks the channel: a mobile number uses SMS login, anything
        // else e-mail login.
        val sms = who.first().first == "mobile"
        val event = if (sms) "mobilelogin" else "emaillogin"
        post(if (sms) "/api/sms/send" else "/api/ems/send", "", *who, "event" to event)
        // The captcha is the last code the server sent to the value of the first pair.
        val login = post("/api/wanlshop/user/$event", "", *who, "captcha" to server.lastCode(who.first().second))
        val token = login["data"].asJsonObject["token"].asString
        post("/api/wanlshop/user/profile", token, "gender" to "1", "birthday" to "631152000", "height" to "180", "weight" to "75")
        // Logging out ends this session, so the app starts with no user signed in.
        post("/api/wanlshop/user/logout", token)
    }
}
