/*
 * Checks the two paths through the welcome screen. A first launch shows the consent text, and
 * agreeing loads the common configuration and opens login. A launch with the flag already set
 * shows no consent text and opens login, or home once a signed-in user is cached.
 */
package com.dramedex.iken.ui

import com.dramedex.iken.AppTest
import com.dramedex.iken.R
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.data.model.bean.UserInfo
import com.dramedex.iken.ui.activity.LoginActivity
import com.dramedex.iken.ui.activity.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 1: the first launch asks for consent, later launches go straight on. */
class WelcomeTest : AppTest() {

    @Test
    fun firstLaunchAsksConsentThenOpensTheLoginScreen() {
        launch()
        assertTrue(hasText(string(R.string.login_check_text1s)))
        clickId(R.id.agreeAndAccept)
        // The flag that the later-launch test sets to skip the dialog reads true once consent is
        // given.
        assertTrue(CacheUtil.isFirstTimeOpening())
        // App.appStart loads the common configuration from the server
        waitUntil("common config") { CacheUtil.getSportTimeList().isNotEmpty() }
        assertTrue(followStartedActivity() is LoginActivity)
        view<android.view.View>(R.id.checkBox)
    }

    @Test
    fun laterLaunchSkipsTheDialogAndGoesToLoginOrHome() {
        CacheUtil.setFirstTimeOpening(true)
        launch()
        assertFalse(hasText(string(R.string.login_check_text1s)))
        idle(600)
        assertTrue(followStartedActivity() is LoginActivity)

        // A user with a token, the profile fields and isLogin set sends the same launch to home
        // instead.
        CacheUtil.setUser(UserInfo().apply { token = "t"; gender = 1; birthday = 1; height = "170"; weight = "60"; isLogin = true })
        launch()
        idle(600)
        assertTrue(followStartedActivity() is MainActivity)
    }
}
