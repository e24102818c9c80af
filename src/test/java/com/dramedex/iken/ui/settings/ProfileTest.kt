/*
 * Robolectric tests of the personal information screen and the account actions on it. Each test
 * starts from SettingsBase's fresh phone user (gender 1, height 175, weight 70), unless it asks
 * for the e-mail user. Changes are made through the real pickers by dragging. Each test checks the
 * row text and the server's copy through serverUser(), and also the local cache where the app
 * keeps the value. Suspension and deletion are checked through three things: the start of
 * LoginActivity, the cached login flag, and whether the server still knows the number.
 */
package com.dramedex.iken.ui.settings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dramedex.iken.R
import com.dramedex.iken.app.appViewModel
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.app.weight.customview.ScaleRulerView
import com.dramedex.iken.data.model.bean.UserInfo
import com.dramedex.iken.ui.activity.LoginActivity
import com.github.gzuliyujiang.wheelview.widget.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 18 (profile), 19 (phone number), 20 (e-mail) and 21 (suspend or delete the account). */
class ProfileTest : SettingsBase() {

    /**
     * Opens the personal information screen of the default phone user from the settings panel.
     */
    private fun personalInformation() {
        settings()
        row(string(R.string.personal_information))
        text(string(R.string.personal_information))
    }

    @Test
    fun profileChangesAreSavedAndShown() {
        personalInformation()
        // The rows show the profile home() sent: gender 1 as male and height 175 in cm.
        assertEquals(string(R.string.male), rowValue(string(R.string.gender)))
        assertEquals("175cm", rowValue(string(R.string.height)))

        row(string(R.string.gender))
        clickId(R.id.female)
        clickId(R.id.done)
        waitUntil("gender saved") { rowValue(string(R.string.gender)) == string(R.string.female) }
        // The server stores female as 0.
        assertEquals(0, serverUser()["gender"].asInt)

        row(string(R.string.birthday))
        val before = rowValue(string(R.string.birthday))
        // Drags the birthday wheel down by 240 px. The checks below expect a birthday earlier than
        // the one home() set.
        drag(views().filterIsInstance<WheelView>().first(), 0f, 3 * 80f)
        clickId(R.id.done)
        waitUntil("birthday saved") { rowValue(string(R.string.birthday)) != before }
        val birthday = serverUser()["birthday"].asLong
        assertTrue(birthday < 631152000)
        // The row shows UserInfo's own formatting of the saved epoch value.
        assertEquals(UserInfo(birthday = birthday).birthday(), rowValue(string(R.string.birthday)))

        row(string(R.string.height))
        // Dragging the height wheel up by 240 px moves it to a value above 175.
        drag(view<WheelView>(R.id.picker_number), 0f, -3 * 80f)
        clickId(R.id.done)
        waitUntil("height saved") { rowValue(string(R.string.height)) != "175cm" }
        val height = serverUser()["height"].asString
        assertTrue(height.toInt() > 175)
        assertEquals("${height}cm", rowValue(string(R.string.height)))

        row(string(R.string.weight))
        // Dragging the ruler 80 px left moves the shown value from 70 to 75 before done is
        // pressed.
        drag(view<ScaleRulerView>(R.id.scaleRulerView), -5 * 16f, 0f)
        assertEquals("75", view<TextView>(R.id.valueTv).text.toString())
        clickId(R.id.done)
        waitUntil("weight saved") { rowValue(string(R.string.weight)) == "75kg" }
        assertEquals("75", serverUser()["weight"].asString)
        // The weight is saved in three places: the server, the cache and the shared view model.
        assertEquals("75", CacheUtil.getUser().weight)
        assertEquals("75", appViewModel.userInfo.value!!.weight)
        // back on the settings panel
        clickId(R.id.title_back)
        text(string(R.string.legislation))
    }

    @Test
    fun phoneNumberIsChangedWithTheTextedCode() {
        personalInformation()
        // The stored area code and the number, joined with a space.
        assertEquals("+1 $mobile", rowValue(string(R.string.phone_number)))
        row(string(R.string.phone_number))
        assertTrue(hasText("+1 $mobile"))
        clickText(string(R.string.change_phone_number))

        clickText("+1")
        // The area list comes from the server, and its entries have a space after the plus.
        waitUntil("area list") { hasText("+ 44") }
        click(text("+ 44").parent as View)
        assertTrue(hasText("+ 44"))
        // the server refuses a number too short to be one, and says so
        field(string(R.string.phone_number)).setText("1234")
        clickText(string(R.string.next))
        waitUntil("refusal") { ShadowToast.getTextOfLatestToast() == "请输入正确的手机号" }
        field(string(R.string.phone_number)).setText("7700900123")
        clickText(string(R.string.next))
        waitUntil("code screen") { hasText("7700900123") && !hasText(string(R.string.next)) }
        // Uses the code the server logged for the new number.
        enterCode(server.lastCode("7700900123")!!)
        waitUntil("back on personal information") { hasText("+44 7700900123") }
        assertEquals("7700900123", serverUser()["mobile"].asString)
        // The server keeps the area code without the plus, and the cache keeps it with the plus.
        assertEquals("44", serverUser()["area_code"].asString)
        assertEquals("+44", CacheUtil.getAreaCode())
    }

    @Test
    fun phoneChangeRefusesAnEmptyNumberAndAWrongCode() {
        // An e-mail user has no phone number on file, which this test needs.
        home(byEmail = true)
        openSettings()
        row(string(R.string.personal_information))
        // without a number on file the phone row leads straight to entering one
        row(string(R.string.phone_number))
        clickText(string(R.string.next))
        // An empty number is refused with the app's own string.
        assertEquals(string(R.string.please_provide_your_phone_number), ShadowToast.getTextOfLatestToast())

        // an e-mail user has no area code yet: it is picked from the server's list
        click((field(string(R.string.phone_number)).parent as ViewGroup).getChildAt(0))
        waitUntil("area list") { hasText("+ 44") }
        click(text("+ 1").parent as View)
        field(string(R.string.phone_number)).setText("5550199")
        clickText(string(R.string.next))
        waitUntil("code screen") { hasText("5550199") && !hasText(string(R.string.next)) }
        val first = server.lastCode("5550199")!!
        // Enters any code but the one sent, by picking the other of two fixed values.
        enterCode(if (first == "123456") "654321" else "123456")
        // The empty-number toast is already counted, so more than one toast means the refusal has
        // arrived.
        waitUntil("refusal") { ShadowToast.shownToastCount() > 1 }
        // The wrong code left the server's number empty.
        assertEquals("", serverUser()["mobile"].asString)

        // Lets a minute of clock pass before resending.
        idle(60_000)
        clickText(string(R.string.resend))
        waitUntil("new code") { server.lastCode("5550199") != first }
        enterCode(server.lastCode("5550199")!!)
        // The delete account text marks the personal information screen.
        waitUntil("back on personal information") { hasText("5550199") && hasText(string(R.string.delete_account_tip)) }
        assertEquals("5550199", serverUser()["mobile"].asString)
    }

    @Test
    fun emailIsChangedWithTheMailedCodeAndABadAddressIsRefused() {
        personalInformation()
        row(string(R.string.email))
        field(string(R.string.email)).setText("runner@example")
        clickText(string(R.string.next))
        // runner@example is refused with the app's own string, and the server logs no code for it.
        assertEquals(string(R.string.inputemail), ShadowToast.getTextOfLatestToast())
        assertNull(server.lastCode("runner@example"))

        field(string(R.string.email)).setText(email)
        clickText(string(R.string.next))
        waitUntil("code screen") { hasText(email) && !hasText(string(R.string.next)) }
        enterCode(server.lastCode(email)!!)
        waitUntil("back on personal information") { hasText(string(R.string.delete_account_tip)) }
        assertEquals(email, rowValue(string(R.string.email)))
        assertEquals(email, serverUser()["email"].asString)
    }

    @Test
    fun suspendingTheAccountLogsOut() {
        personalInformation()
        // The delete account text opens the account options, after which the test picks suspend
        // and then confirms.
        clickText(string(R.string.delete_account_tip))
        clickText(string(R.string.suspend_account))
        clickText(string(R.string.confirm))
        waitUntil("log-in screen") { shadowOf(app).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        assertFalse(CacheUtil.isLogin())
        // After suspension the old token is refused with code 10401, while the account still
        // exists on the server.
        assertEquals(10401, post("/api/wanlshop/user/profile", token, "height" to "180")["code"].asInt)
        assertNotNull(server.userId(mobile))
    }

    @Test
    fun deletingTheAccountAsksFirstThenRemovesIt() {
        personalInformation()
        clickText(string(R.string.delete_account_tip))
        // The first click opens the options, and the second picks the delete option with the same
        // text. Its confirmation is then cancelled.
        clickText(string(R.string.delete_account_tip))
        clickText(string(R.string.cancel))
        idle(600)
        // Cancelling kept both the server account and the local login.
        assertTrue(server.userId(mobile) != null && CacheUtil.isLogin())

        clickText(string(R.string.delete_account_tip))
        clickText(string(R.string.confirm))
        waitUntil("log-in screen") { shadowOf(app).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        assertFalse(CacheUtil.isLogin())
        assertNull(server.userId(mobile))
    }
}
