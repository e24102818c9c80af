/*
 * Robolectric tests that drive the settings panel through the app's real screens and the test
 * server `server`. Each test opens the panel with the inherited helpers, acts on one row, and then
 * checks one of these: the started activity, the url the WebView loaded, the latest toast, the
 * login or language stored in CacheUtil, or a direct call to the server. openedPage links the
 * web-page checks: it takes the last started page, checks its title and url, and finishes it
 * before the next row is tapped. The language test registers a throwaway EventBus subscriber only
 * around its tap, so only that switch's events are recorded.
 */
package com.dramedex.iken.ui.settings

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.dramedex.iken.R
import com.dramedex.iken.app.event.LanguageSwitchingEvent
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.ui.activity.LoginActivity
import com.dramedex.iken.ui.activity.MainActivity
import com.dramedex.iken.ui.activity.WebActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** Jobs 17 (the panel), 2 (web pages), share the app, 23 (cache) and 24 (log out, forced log-out). */
class SettingsPanelTest : SettingsBase() {

    @Test
    fun settingsPanelOpensFromHomeAndCloses() {
        // Each row is looked up by its localized string, so the check passes in whatever language
        // the resources resolve to.
        settings()
        listOf(string(R.string.personal_information), string(R.string.privacy_policy), string(R.string.legislation),
            string(R.string.contact_us), string(R.string.language), string(R.string.share_the_app), string(R.string.data_and_cache), string(R.string.about_rose),
            string(R.string.log_out)).forEach { assertTrue(it, hasText(it)) }
        // The title's back arrow must close the panel; the legislation row serves as the sign that
        // the panel is gone.
        clickId(R.id.title_back)
        assertFalse(hasText(string(R.string.legislation)))
        // System Back must also only close the panel: after idle() the home activity must not be
        // finishing.
        openSettings()
        (current as MainActivity).onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(hasText(string(R.string.legislation)))
        assertFalse(current.isFinishing)
    }

    /** Opens the page the app started last and returns the url its BrowserView loaded. */
    private fun openedPage(title: String, id: String): String {
        // Fails unless a WebActivity was started. The expected url is the server's article page
        // for the given id, so a wrong id or base url fails here.
        val web = followStartedActivity()
        assertTrue(web is WebActivity)
        assertEquals(title, view<TextView>(R.id.title_text).text.toString())
        val url = shadowOf(view<WebView>(R.id.wv_browserView)).lastLoadedUrl
        assertEquals(server.url() + "/api/wanlshop/article/detailPage?id=" + id, url)
        // Finishing the page goes back to the screen that opened it, so the caller can tap the
        // next span or row.
        web.finish()
        return url
    }

    @Test
    fun articlePagesOpenFromTheConsentDialogAndTheSettings() {
        launch()
        val content = view<TextView>(R.id.content)
        // The test relies on the order of the clickable spans in the consent text: index 1 opens
        // article 1 under login_check_text3, and index 0 opens article 5 under login_check_text1.
        val spans = (content.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        spans[1].onClick(content)
        val url = openedPage(string(R.string.login_check_text3), "1")
        // The page is also fetched over HTTP from the test server. This proves the page exists and
        // mentions Privacy, not just that the WebView was given its url.
        val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
        assertEquals(200, page.code())
        assertTrue(page.body()!!.string().contains("Privacy"))
        spans[0].onClick(content)
        openedPage(string(R.string.login_check_text1), "5")

        // The consent screen is finished before the panel opens, so the next pages are started
        // from the settings screens.
        current.finish()
        settings()
        // Settings rows map to article ids: privacy policy is 1 (the same page and title as the
        // consent link), legislation 4, about 2 and contact us 3.
        row(string(R.string.privacy_policy))
        openedPage(string(R.string.login_check_text3), "1")
        row(string(R.string.legislation))
        openedPage(string(R.string.legislation), "4")
        row(string(R.string.about_rose))
        openedPage(string(R.string.about_rose), "2")
        row(string(R.string.contact_us))
        openedPage(string(R.string.contact_us), "3")
    }

    @Test
    fun shareTheAppSendsTheInviteLink() {
        settings()
        row(string(R.string.share_the_app))
        // Sharing shows no screen of its own. The chooser is read from Robolectric's record of
        // activities started on the application, and the ACTION_SEND it wraps carries the invite
        // article (id 6) as text.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(server.url() + "/api/wanlshop/article/detailPage?id=6", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun dataAndCacheShowsTheSizeAndClearsIt() {
        val main = home()
        // Writes 3 KB in a subfolder of the internal cache and 1 KB in the external cache. The
        // files are written before the panel opens so that its size text already counts them.
        main.cacheDir.resolve("pictures").apply { mkdirs() }.resolve("a.bin").writeBytes(ByteArray(3 * 1024))
        main.externalCacheDir!!.resolve("b.bin").writeBytes(ByteArray(1024))
        openSettings()
        assertTrue(hasText("KB"))
        row(string(R.string.data_and_cache))
        assertEquals(string(R.string.successfully_cleared_cache), ShadowToast.getTextOfLatestToast())
        // Clearing must remove the subfolder itself, not just its files; the size text afterwards
        // must be exactly 0.0Byte.
        assertFalse(main.cacheDir.resolve("pictures").exists())
        assertTrue(hasText("0.0Byte"))
    }

    /**
     * EventBus subscriber that records every LanguageSwitchingEvent posted while it is registered.
     * The test compares the whole list, so a second post or a missing one fails.
     */
    class LanguageEvents {
        val got = ArrayList<LanguageSwitchingEvent>()

        @Subscribe
        fun on(event: LanguageSwitchingEvent) {
            got.add(event)
        }
    }

    @Test
    fun languageChoiceRestartsHomeAndTheServerAnswersInIt() {
        val main = settings()
        // A new install shows its screens in Chinese, as the server answers
        assertEquals("搜索设备", homeLabel())
        // Registered only around the tap, so events posted by other steps are not recorded.
        val events = LanguageEvents().also { EventBus.getDefault().register(it) }
        row(string(R.string.language))
        tap("English")
        EventBus.getDefault().unregister(events)
        // Choosing English must do all of this: store the code en, switch the application's
        // locale, post one event with true, finish the old home, and start a new MainActivity with
        // isOnLanguage set.
        assertEquals("en", CacheUtil.getLanguage())
        assertEquals(Locale.ENGLISH, app.resources.configuration.locales[0])
        assertEquals(listOf(LanguageSwitchingEvent(true)), events.got)
        assertTrue(main.isFinishing)
        val restarted = followStartedActivity()
        assertTrue(restarted is MainActivity && restarted.intent.getBooleanExtra("isOnLanguage", false))
        assertEquals(Locale.ENGLISH, restarted.resources.configuration.locales[0])
        assertEquals("Search for devices", homeLabel())

        // Accept-Language follows: the server's area list now comes in English (it was Chinese)
        openSettings()
        row(string(R.string.personal_information))
        row(string(R.string.phone_number))
        // The +1 area code opens the server's area list. The wait is on the "+ 44" entry, and a
        // failed check prints every visible text.
        clickText(string(R.string.change_phone_number))
        clickText("+1")
        waitUntil("area list") { hasText("+ 44") }
        assertTrue(views().filterIsInstance<TextView>().map { it.text.toString() }.toString(), hasText("United Kingdom"))

        // and back to Chinese from a new start
        launch()
        idle(600)
        followStartedActivity()
        openSettings()
        row(string(R.string.language))
        tap("简体中文")
        assertEquals("zh-cn", CacheUtil.getLanguage())
        followStartedActivity()
        assertEquals("搜索设备", homeLabel())
    }

    /**
     * Reads the search label of whichever activity is current, so it follows the home that
     * restarts after a language change.
     */
    private fun homeLabel() = current.findViewById<TextView>(R.id.tv_search).text.toString()

    @Test
    fun logOutEndsTheSessionAndOpensLogin() {
        settings()
        clickText(string(R.string.log_out))
        // Log out only happens after the confirm dialog. The wait peeks at the started activities
        // without taking them, so followStartedActivity can still take LoginActivity.
        clickText(string(R.string.confirm))
        waitUntil("log-in screen") { shadowOf(app).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        assertFalse(CacheUtil.isLogin())
        assertTrue(followStartedActivity() is LoginActivity)
        // The old token must be refused after log-out: a profile update sent with it must get code
        // 10401 from the server.
        assertEquals(10401, post("/api/wanlshop/user/profile", token, "height" to "180")["code"].asInt)
    }

    @Test
    fun anExpiredSessionLogsTheUserOut() {
        val main = settings()
        // Once the server expires this mobile's sessions, the next authenticated call (saving the
        // height) must log the user out with no tap: login flag cleared, home finishing,
        // LoginActivity started.
        server.expireSessions(mobile)
        row(string(R.string.personal_information))
        row(string(R.string.height))
        clickId(R.id.done)
        waitUntil("log-in screen") { shadowOf(app).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        assertFalse(CacheUtil.isLogin())
        assertTrue(main.isFinishing)
        assertTrue(followStartedActivity() is LoginActivity)
    }
}
