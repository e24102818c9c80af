/*
 * Brings a test to a signed-in home screen. signIn accepts consent, waits for the common
 * configuration and consumes the login request. It then calls the server directly to send a code,
 * log in with it and fill the profile, and caches the returned user as the app would. openHome
 * launches again and follows welcome to home. The row and brand-sheet helpers build on the find
 * and click helpers in AppTest.
 */
package com.dramedex.iken.ui.home

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.dramedex.iken.AppTest
import com.dramedex.iken.R
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.data.model.bean.UserInfo
import com.dramedex.iken.ui.activity.LoginActivity
import com.dramedex.iken.ui.activity.MainActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.inuker.bluetooth.library.SimulatedTreadmill
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Start of the home jobs: a fresh install gives consent (which loads the common configuration), a
 * phone user signs in with the texted code and completes the profile (through the server's API,
 * the answer stored as the app stores a login), and the app is started again to its home screen.
 */
abstract class SignedInTest : AppTest() {
    protected val mobile = "13800138000"

    protected fun home(): MainActivity {
        signIn()
        return openHome()
    }

    protected fun signIn() {
        launch()
        clickId(R.id.agreeAndAccept)
        waitUntil("common config") { CacheUtil.getSportTimeList().isNotEmpty() }
        idle(600)
        // Consuming the login request here keeps it from being followed by openHome, which expects
        // the next request to be home.
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        post("/api/sms/send", null, "mobile" to mobile, "area_code" to "86", "event" to "mobilelogin")
        val token = post("/api/wanlshop/user/mobilelogin", null,
            "mobile" to mobile, "area_code" to "86", "captcha" to server.lastCode(mobile))["token"].asString
        val data = post("/api/wanlshop/user/profile", token,
            "gender" to "1", "birthday" to "631152000", "height" to "175", "weight" to "70")
        val user = Gson().fromJson(data, UserInfo::class.java)
        // The login flag is derived from the profile answer rather than set outright.
        user.isLogin = user.isProfileComplete()
        CacheUtil.setUser(user)
        CacheUtil.setAreaCode("+86")
    }

    /** The launcher again, as after a restart: the welcome screen goes on to home. */
    protected fun openHome(): MainActivity {
        launch()
        idle(600)
        val main = followStartedActivity() as MainActivity
        // Lv is part of the level text, so its appearance means the figures have loaded.
        waitUntil("home figures") { hasText("Lv") }
        return main
    }

    protected val nav: NavController get() = Navigation.findNavController(current, R.id.main_fragment)

    /** The list row (RecyclerView item) that shows [text]. */
    protected fun item(text: String): View {
        var v: View = text(text)
        // Climbs from the text to the direct child of the RecyclerView. A view outside any list
        // ends in a ClassCastException once the parent is no longer a View.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** Clicks the list row (RecyclerView item) that shows [text]. */
    protected fun clickItem(text: String) = click(item(text))

    /** On the brand sheet: the treadmill's brand, a search, and a tap on the treadmill found. */
    protected fun pairOnBrandSheet() {
        searchOnBrandSheet()
        clickItem(SimulatedTreadmill.NAME)
        // One second lets the connect finish and navigate.
        idle(1000)
    }

    /** On the brand sheet: picks the treadmill's brand and searches for its devices (3 s). */
    protected fun searchOnBrandSheet() {
        waitUntil("brand sheet") { hasText("Stride") }
        clickItem("iKen")
        clickId(R.id.search_brand)
        waitUntil("search sheet") { hasText(string(R.string.searching_device)) }
        idle(3000)
    }

    private fun post(path: String, token: String?, vararg fields: Pair<String, String>): JsonObject {
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        // The token header is added only when a token is given; the sms send and the login go
        // without one.
        val request = Request.Builder().url(server.url() + path).post(form)
            .apply { if (token != null) header("token", token) }.build()
        val body = OkHttpClient().newCall(request).execute().body()!!.string()
        val answer = Gson().fromJson(body, JsonObject::class.java)
        // Any answer whose code is not 1 fails the test with the raw body as the message;
        // otherwise the data object is returned.
        assertTrue(body, answer["code"].asInt == 1)
        return answer["data"].asJsonObject
    }
}
