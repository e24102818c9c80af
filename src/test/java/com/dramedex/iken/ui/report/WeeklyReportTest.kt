/*
 * Robolectric tests of the weekly report reached from the home AI icon, all on the user
 * ReportTestBase builds: two workouts this week and one the week before. The first test checks the
 * figures, the week picker, and a credited payment that opens the report web page. The second
 * checks that cancelling sends nothing and that a refused payment leaves the report locked. The
 * third pays for a user without height and weight and goes through the dialogs that ask for them.
 * openReport() must follow home(), payFee() runs only once the fee dialog is up, and back() acts
 * on the newest dialog.
 */
package com.dramedex.iken.ui.report

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.dramedex.iken.R
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.databinding.FragmentAiWeeklyReportBinding
import com.dramedex.iken.databinding.FragmentSportBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.IsoFields

/** Job 14: the AI weekly report, its week picker, and its payment, which only a credited account passes. */
class WeeklyReportTest : ReportTestBase() {

    /**
     * Week label as the picker shows it: Monday and Sunday in MM.dd form, joined by a dash.
     */
    private fun weekName(monday: LocalDate): String {
        val f = DateTimeFormatter.ofPattern("MM.dd")
        return monday.format(f) + "-" + monday.plusDays(6).format(f)
    }

    /** Opens the report from the home AI icon and waits for the latest week's figures. */
    private fun openReport(): FragmentAiWeeklyReportBinding {
        val home = DataBindingUtil.findBinding<FragmentSportBinding>(text(string(R.string.medals)))!!
        waitUntil("home") { home.ivAi.isShown }
        click(home.ivAi)
        // The report screen is recognised by its week selector, which is also used to find its
        // binding.
        waitUntil("report screen") { views().any { it.id == R.id.timeView } }
        val report = DataBindingUtil.findBinding<FragmentAiWeeklyReportBinding>(view(R.id.timeView))!!
        waitUntil("weekly report") { report.sportsTimes.text.isNotEmpty() }
        return report
    }

    /**
     * The last report page in the view tree, or null while none has opened. The locked state is
     * checked through this null.
     */
    private fun reportPage(): WebView? = views().lastOrNull { it.id == R.id.wv_browser_view } as WebView?

    /** Confirms the fee dialog and waits for the pay answer to be handled. */
    private fun payFee() {
        assertTrue(hasText(string(R.string.are_you_sure_pay_s_rose_to_generate_this_week_s_ai_weekly_report, "10")))
        clickText(string(R.string.confirm))
        idle(300)
    }

    @Test
    fun reportShowsTheWeeksFiguresAndOpensOncePaid() {
        home()
        val report = openReport()

        // the latest week, its figures and the difference to the week before
        assertTrue(hasText(weekName(thisMonday)))
        // Two workouts fall in this week, and the registration day reads 1 for an account created
        // in this run.
        assertEquals(string(R.string.exercise_s_this_week, "2"), report.sportsTimes.text.toString())
        assertEquals(string(R.string.this_is_s_days_in_rose, "1"), report.registerDay.text.toString())
        // This week's distance and calories: 6 + 5 km printed with two decimals, and 400 + 350
        // kcal.
        assertTrue(hasText("11.00"))
        assertTrue(hasText("750"))
        assertTrue(report.differenceDistance.isShown)
        // Differences to the week before: 11.00 − 4.00 = 7.00 km, and 750 − 300 = 450 kcal.
        assertEquals(string(R.string.more_than_last, "7.00" + string(R.string.km)), report.differenceDistance.text.toString())
        assertEquals(string(R.string.skcal_more_than_la, "450"), report.differenceCalorie.text.toString())
        assertTrue(report.getAiReport.isShown)
        assertEquals(null, reportPage())

        // the week picker: open the week's year, pick the week before
        click(report.timeView.getChildAt(1))
        val year = text(lastMonday.get(IsoFields.WEEK_BASED_YEAR).toString())
        click((year.parent as View).findViewById(R.id.time_drop_down))
        clickText(weekName(lastMonday))
        waitUntil("the week before") { report.sportsTimes.text.toString() == string(R.string.exercise_s_this_week, "1") }
        assertTrue(hasText("4.00"))
        // The week before has no earlier week with workouts, so no difference is shown.
        assertFalse(report.differenceDistance.isShown)

        // the test credits the account; then the fee is charged and the report opens
        server.credit(mobile, 10.0)
        click(report.getAiReport)
        payFee()
        waitUntil("report page") { reportPage() != null }
        assertFalse(report.getAiReport.isShown)
        assertEquals("0", server.balance(mobile))
        // The page loads the report by id from the server's weekly report path.
        assertTrue(shadowOf(reportPage()).lastLoadedUrl.contains("/api/sports/weeklyReportPage?id="))
    }

    @Test
    fun unpaidAnswerKeepsTheReportLocked() {
        home()
        val report = openReport()

        // Cancel in the fee dialog sends nothing
        click(report.getAiReport)
        clickText(string(R.string.cancel))
        // No toast appears, because cancelling made no request that could answer with a message.
        assertEquals(null, ShadowToast.getTextOfLatestToast())

        // the stand-in answers unpaid (20003): the app shows its message and stays locked
        click(report.getAiReport)
        payFee()
        waitUntil("refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("余额不足：需要 10，当前 0", ShadowToast.getTextOfLatestToast())
        assertTrue(report.getAiReport.isShown)
        assertEquals(null, reportPage())

        // coming back later: still locked, as nothing was paid
        current.onBackPressed()
        idle(600)
        val again = openReport()
        assertTrue(again.getAiReport.isShown)
        assertEquals(null, reportPage())
    }

    @Test
    fun paidReportAsksForMissingHeightAndWeight() {
        home(height = "", weight = "")
        server.credit(mobile, 10.0)
        val report = openReport()
        click(report.getAiReport)
        payFee()

        // paid: the height dialog, which Back does not close; it offers to generate without
        waitUntil("height dialog") { views().any { it.id == R.id.picker_number } }
        // back() sends Back to the height dialog. The dialog stays open, and the prompt about
        // height and weight appears with its two choices.
        back()
        assertTrue(hasText(string(R.string.setting_height_and_weight_can_better_assist_us_in_ai_sports_data_analysis)))
        clickText(string(R.string.do_not_fill_in_generate_directly))
        assertFalse(views().any { it.id == R.id.picker_number })
        // Generating without height and weight shows the animation, hides the unlock button and
        // leaves the stored height empty.
        assertTrue(report.gif.isShown)
        assertFalse(report.getAiReport.isShown)
        assertEquals("", CacheUtil.getUser().height)

        // opened again: paid, so no fee; the unlock asks for height, then weight, and the report opens
        current.onBackPressed()
        idle(600)
        val again = openReport()
        assertTrue(again.getAiReport.isShown)
        click(again.getAiReport)
        // The second tap shows no fee dialog, since the week is paid, and goes straight to the
        // height picker.
        assertFalse(hasText(string(R.string.are_you_sure_pay_s_rose_to_generate_this_week_s_ai_weekly_report, "10")))
        assertTrue(views().any { it.id == R.id.picker_number })
        back()
        // Back again, then fill in. Done takes the picker's preset of 170, and the weight dialog
        // that follows presets 60.
        clickText(string(R.string.fill_in))
        clickId(R.id.done)
        waitUntil("height saved") { CacheUtil.getUser().height == "170" }
        waitUntil("weight dialog") { hasText(string(R.string.what_s_your_weight)) }
        clickId(R.id.done)
        waitUntil("weight saved") { CacheUtil.getUser().weight == "60" }
        waitUntil("report page") { reportPage() != null }
        assertFalse(again.gif.isShown)
        // The balance is still 0, so the second opening charged nothing more.
        assertEquals("0", server.balance(mobile))
    }

    /** Back on the newest dialog. */
    private fun back() {
        val dialog = ShadowDialog.getLatestDialog()
        // A down event then an up event, forming one key press, sent to the dialog itself rather
        // than to the activity.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle(600)
    }
}
