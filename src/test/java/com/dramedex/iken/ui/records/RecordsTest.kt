/*
 * Seeds one user's workouts on the test server, then checks the records screens the app builds
 * from them: list and bar chart per period, record details with delete, and the share card. logIn
 * stores a user the way the app stores a login. addWorkout then adds records by start second,
 * duration, metres and kcal, and openRecords launches home and taps the totals card. Views without
 * ids are reached by child position under the bar chart's parent, so header and root depend on
 * that layout order. Native graphics mode gives real pixels, which the QR decode and the saved
 * image sizes need.
 */
package com.dramedex.iken.ui.records

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dramedex.iken.AppTest
import com.dramedex.iken.R
import com.dramedex.iken.app.network.apiService
import com.dramedex.iken.app.util.CacheUtil
import com.dramedex.iken.ui.activity.MainActivity
import com.dramedex.iken.ui.adapter.SportsRecordAdapter
import com.dramedex.iken.ui.fragment.sport.SportDetailsFragment
import com.dramedex.iken.ui.fragment.sport.SportFragment
import com.dramedex.iken.ui.fragment.sport.SportRecordDetailsFragment
import com.dramedex.iken.ui.fragment.sport.SportShareFragment
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.google.gson.Gson
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.DecodeHintType
import com.google.zxing.qrcode.QRCodeReader
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale

/**
 * Jobs 11-13 for a user with stored workouts: the records list and charts per period, a record's
 * details (and deleting it), and its share card.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecordsTest : AppTest() {

    private val email = "runner@example.com"
    /**
     * Set by logIn, so every test calls logIn before using it.
     */
    private lateinit var userId: String

    /** Today, at least an hour ago (never before midnight). */
    private val todayStart: Long
        get() = maxOf(System.currentTimeMillis() / 1000 - 4000, LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond())
    /**
     * January 10 of last year plus an hour always falls in the previous calendar year, whatever
     * today is.
     */
    private val lastYearStart = LocalDate.now().minusYears(1).withDayOfYear(10)
        .atStartOfDay(ZoneId.systemDefault()).toEpochSecond() + 3600

    /**
     * Consent on the first launch (which loads the common configuration), then an e-mail login and
     * profile through the server's API, stored as the app stores a login.
     */
    private fun logIn() {
        launch()
        clickId(R.id.agreeAndAccept)
        // The config must be loaded before logging in, because the records screens read it.
        waitUntil("common config") { CacheUtil.getSportTimeList().isNotEmpty() }
        // The user is stored once so the profile call runs as that user, then fetched again so the
        // stored copy carries the profile. isLogin follows isProfileComplete.
        runBlocking {
            apiService.emsSend(email, "emaillogin")
            CacheUtil.setUser(apiService.emaillogin(email, server.lastCode(email)!!).data)
            apiService.profile(mapOf("gender" to "1", "birthday" to "631152000", "height" to "175", "weight" to "70"))
            apiService.emsSend(email, "emaillogin")
            val user = apiService.emaillogin(email, server.lastCode(email)!!).data
            user.isLogin = user.isProfileComplete()
            CacheUtil.setUser(user)
        }
        userId = server.userId(email)!!
    }

    /** Starts the app to its home screen, waits for [homeTotal], and opens the records. */
    private fun openRecords(homeTotal: String) {
        launch()
        idle(600)
        assertTrue(followStartedActivity() is MainActivity)
        waitUntil("home totals") { hasText(homeTotal) }
        // The tip's parent is the totals card that takes the click.
        click(view<View>(R.id.totalheat_tip).parent as View)
        waitUntil("records") { fragment() is SportDetailsFragment && !hasText(string(R.string.loading)) }
    }

    private fun fragment(): Fragment =
        (current as FragmentActivity).supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()

    private fun root() = view<View>(R.id.barChart).parent as ViewGroup

    /** The total, its unit and the filter chip above the chart. */
    private fun header(i: Int) = (root().getChildAt(2) as ViewGroup).getChildAt(i) as TextView

    /**
     * Joins the value and unit texts, for example "7.50 km".
     */
    private fun total() = header(0).text.toString() + " " + header(1).text

    /**
     * Y values of the first data set, in entry order.
     */
    private fun bars(): List<Float> = view<BarChart>(R.id.barChart).data.dataSets[0].let { s ->
        (0 until s.entryCount).map { s.getEntryForIndex(it).y }
    }

    /** Start times of the shown rows of the records list. */
    private fun rows() = views().filter { it.id == R.id.startTime }.map { (it as TextView).text.toString() }

    /**
     * The row is the start time text's grandparent.
     */
    private fun row(startTime: String) = click(text(startTime).parent.parent as View)

    private fun tab(name: String, total: String) {
        clickText(name)
        // Waits for both the new total and the end of loading, so the chart and list belong to the
        // new period.
        waitUntil("$name total $total") { header(0).text == total && !hasText(string(R.string.loading)) }
    }

    /**
     * Converts seconds to milliseconds. Locale.ROOT keeps the digits and separators fixed.
     */
    private fun day(seconds: Long, pattern: String) = SimpleDateFormat(pattern, Locale.ROOT).format(Date(seconds * 1000))

    /** Taps the wheel [rows] rows below (negative: above) its middle row, as a finger would. */
    private fun tapWheel(wheel: View, rows: Int) {
        // Negative rows put the tap above the middle row.
        val y = wheel.height / 2f + rows * 40 * wheel.resources.displayMetrics.density
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(0, 0, action, wheel.width / 2f, y, 0).also { wheel.dispatchTouchEvent(it) }.recycle()
        }
        idle(500)
    }

    /** Drags [list] up by most of its height, as a finger would. */
    private fun swipeUp(list: View) {
        val x = list.width / 2f
        var t = 0L
        fun touch(action: Int, y: Float) =
            MotionEvent.obtain(0, t, action, x, y, 0).also { list.dispatchTouchEvent(it) }.recycle()
        // Starts at 90 % of the height and moves up 10 % every 16 ms over 8 moves, ending at 10 %.
        touch(MotionEvent.ACTION_DOWN, list.height * 0.9f)
        for (i in 1..8) {
            t += 16
            touch(MotionEvent.ACTION_MOVE, list.height * (0.9f - 0.1f * i))
        }
        touch(MotionEvent.ACTION_UP, list.height * 0.1f)
        idle(300)
    }

    private fun menu(item: Int) {
        // The title's right button opens the menu that holds the item.
        clickId(R.id.title_right)
        clickId(item)
    }

    @Test
    fun job11RecordsListAndChartsFollowThePeriod() {
        logIn()
        val today = todayStart
        server.addWorkout(userId, today, 1800, 4500.0, 300.0)
        server.addWorkout(userId, lastYearStart, 1200, 3000.0, 200.0)
        // 4.5 km today plus 3 km last year makes a home total of 7.50.
        openRecords("7.50")

        // total: one bar per year, both records, the AI banner (records exist), no filter chip
        assertEquals("7.50 " + string(R.string.km), total())
        // One bar per year, oldest first: 3 km last year, 4.5 km this year.
        assertEquals(listOf(3f, 4.5f), bars())
        // The list is newest first.
        assertEquals(listOf(day(today, "yyyy-MM-dd HH:mm"), day(lastYearStart, "yyyy-MM-dd HH:mm")), rows())
        assertTrue(root().getChildAt(3) is ImageView && root().getChildAt(3).isShown)
        assertFalse(header(2).isShown)

        // year: this year's months; the chip's year picker goes back a year
        tab(string(R.string.year), "4.50")
        assertEquals(LocalDate.now().year.toString(), header(2).text)
        assertEquals(4.5f, bars()[LocalDate.now().monthValue - 1])
        click(header(2))
        // One row above the middle is the previous year.
        tapWheel(view<NumberWheelView>(R.id.wheel_view), -1)
        clickText(string(R.string.confirm))
        waitUntil("last year") { header(0).text == "3.00" && rows() == listOf(day(lastYearStart, "yyyy-MM-dd HH:mm")) }
        assertEquals((LocalDate.now().year - 1).toString(), header(2).text)
        // Last year's workout was on January 10, so only the first of the 12 month bars is
        // non-zero.
        assertEquals(listOf(3f) + List(11) { 0f }, bars())

        // month: this month; the month picker's previous month has no workouts (empty history)
        tab(string(R.string.month), "4.50")
        assertEquals(day(today, "yyyy-MM"), header(2).text)
        click(header(2))
        tapWheel(view<WheelView>(R.id.wheel_view), -1)
        clickText(string(R.string.confirm))
        waitUntil("empty month") { header(0).text == "0.00" && hasText(string(R.string.no_data)) }
        assertEquals(emptyList<String>(), rows())
        assertTrue(bars().all { it == 0f })

        // week: seven bars labelled Monday to Sunday, no chip
        tab(string(R.string.week), "4.50")
        assertFalse(header(2).isShown)
        val chart = view<BarChart>(R.id.barChart)
        // Drawing once onto an off-screen bitmap fills the x-axis entries, which are read next.
        chart.draw(Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)))
        // Empty labels are dropped, leaving one per weekday.
        val labels = (0 until chart.xAxis.entryCount).map { chart.xAxis.getFormattedLabel(it) }.filter { it.isNotEmpty() }
        assertEquals(listOf(R.string.mon, R.string.tue, R.string.wed, R.string.thu, R.string.fri, R.string.sat, R.string.sun).map { string(it) }, labels)

        // a record opens its details
        row(day(today, "yyyy-MM-dd HH:mm"))
        waitUntil("details") { fragment() is SportRecordDetailsFragment && hasText(day(today, "MM-dd HH:mm")) }
    }

    @Test
    fun job12DetailsShowTheRecordAndDeleteRemovesIt() {
        logIn()
        val today = todayStart
        server.addWorkout(userId, today, 1800, 4500.0, 300.0)
        server.addWorkout(userId, lastYearStart, 1200, 3000.0, 200.0)
        openRecords("7.50")
        row(day(today, "yyyy-MM-dd HH:mm"))
        waitUntil("details") { fragment() is SportRecordDetailsFragment && hasText(day(today, "MM-dd HH:mm")) }

        // distance, duration, pace (6'40" per km at 9 km/h), kcal, climb, speeds, slopes, charts
        for (figure in listOf("4.50", "00:30:00", "6'40\"", "300", "9.00", "30:00")) assertTrue(figure, hasText(figure))
        // 1800 entries, matching the workout's 1800 s.
        assertEquals(1800, view<LineChart>(R.id.speedLineChart1).data.dataSets[0].entryCount)
        assertEquals(1800, view<LineChart>(R.id.slopeLineChart1).data.dataSets[0].entryCount)
        // all slopes 0: the slope axis tops at 4, and the plot is scaled to reach it
        val slopeAxis = view<LineChart>(R.id.slopeLineChart1).axisLeft
        assertEquals(4f, slopeAxis.mAxisMinimum + slopeAxis.mAxisRange)

        menu(R.id.tv_delete)
        clickText(string(R.string.confirm))
        // After the delete, the list screen shows only last year's 3.00.
        waitUntil("back on the list") { fragment() is SportDetailsFragment && header(0).text == "3.00" }
        waitUntil("list reloaded") { rows() == listOf(day(lastYearStart, "yyyy-MM-dd HH:mm")) }
        // This year's bar stays at 0 instead of disappearing.
        assertEquals(listOf(3f, 0f), bars())
        // The server really removed the record: one is left.
        assertEquals(1, server.records(userId))

        clickId(R.id.title_back)
        // Home totals are reloaded too: 3.00 is shown and 7.50 is gone.
        waitUntil("home totals") { fragment() is SportFragment && hasText("3.00") && !hasText("7.50") }
    }

    /** Logs in, saves a 4.5 km workout started today and opens its share card from its details; gives its start. */
    private fun openShareCardOfTodaysWorkout(): Long {
        logIn()
        val today = todayStart
        server.addWorkout(userId, today, 1800, 4500.0, 300.0)
        openRecords("4.50")
        row(day(today, "yyyy-MM-dd HH:mm"))
        waitUntil("details") { hasText(day(today, "MM-dd HH:mm")) }
        menu(R.id.tv_share)
        return today
    }

    @Test
    fun job13ShareCardIsSavedAndShared() {
        val today = openShareCardOfTodaysWorkout()
        waitUntil("share card") { fragment() is SportShareFragment }

        // the record's figures, both charts and the QR code of the invite url
        for (figure in listOf("4.50", day(today, "MM-dd HH:mm"), "00:30:00", "6'40\"", "300", "9.00")) assertTrue(figure, hasText(figure))
        assertEquals(1800, view<LineChart>(R.id.speedLineChart).data.dataSets[0].entryCount)
        assertEquals(1800, view<LineChart>(R.id.slopeLineChart).data.dataSets[0].entryCount)
        val card = view<ViewGroup>(R.id.linearLayout)
        // The only 300 px wide bitmap among the image views is taken as the QR code.
        val qr = views().filterIsInstance<ImageView>().mapNotNull { (it.drawable as? BitmapDrawable)?.bitmap }.single { it.width == 300 }
        val pixels = IntArray(300 * 300).also { qr.getPixels(it, 0, 300, 0, 0, 300, 300) }
        // PURE_BARCODE tells the reader the image is just the code, with no surrounding picture to
        // search.
        val code = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(300, 300, pixels))), mapOf(DecodeHintType.PURE_BARCODE to true))
        assertEquals(CacheUtil.getQRCodeUrl(), code.text)

        // save: the card as an image file
        clickText(string(R.string.save))
        // Formatting the saved string with an empty argument gives its fixed prefix. The file path
        // is the rest of the toast.
        val saved = File(ShadowToast.getTextOfLatestToast().toString().substringAfter(string(R.string.saved_to_s, "").trim()).trim())
        val image = saved.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // The saved image has the card's exact size in pixels.
        assertEquals(card.width to card.height, image.width to image.height)

        // share: a chooser around ACTION_SEND of the card image through the FileProvider
        clickText(string(R.string.share))
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real send intent in EXTRA_INTENT.
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "image/png", send.action to send.type)
        @Suppress("DEPRECATION") val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.dramedex.iken.fileprovider", uri.authority)
        // file_paths.xml: cache-path "share" is the cache folder share/
        val shared = File(app.cacheDir, uri.path!!.removePrefix("/")).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // The shared file also matches the card's size.
        assertEquals(card.width to card.height, shared.width to shared.height)
    }

    @Test
    fun lastPageEndsPagingWithEveryRecordOnce() {
        logIn()
        // 12 workouts, one every third day back; the server pages by 10, newest first
        val starts = (0 until 12).map { todayStart - it * 3 * 86400L }
        starts.forEach { server.addWorkout(userId, it, 600, 1000.0, 50.0) }
        openRecords("12.00")
        val list = view<SwipeRecyclerView>(R.id.recycler_view)
        val records = { (list.originAdapter as SportsRecordAdapter).data.map { it.starttime } }
        // The first page holds the ten newest.
        assertEquals(starts.take(10), records())

        // Keeps swiping until the second page has loaded, which adds the last two.
        waitUntil("second page") { swipeUp(list); records().size == 12 }
        repeat(4) { swipeUp(list) }
        // More swipes after the last page add nothing: each record appears once, newest first.
        assertEquals(starts, records())
        assertTrue(rows().contains(day(starts.last(), "yyyy-MM-dd HH:mm")))
        // No view with id tv_message is present once every record is loaded.
        assertFalse(views().any { it.id == R.id.tv_message })
    }

    @Test
    fun shareCardWithoutAnInviteUrlShowsNoCode() {
        // Removes the invite URL from the app config before launch.
        server.setAppConfig("inv_url", null)
        openShareCardOfTodaysWorkout()
        waitUntil("share card") { fragment() is SportShareFragment && hasText("9.00") }
        // No 300 px wide bitmap is shown, so there is no code.
        assertTrue(views().filterIsInstance<ImageView>().none { (it.drawable as? BitmapDrawable)?.bitmap?.width == 300 })
    }

    @Test
    fun imperialUnitShowsMilesInChartTotalsAndList() {
        logIn()
        // a workout saved in imperial units, as sports/add stores it after such a workout: 100 s at
        // 4.47 m/s (10 mi/h) on a 5 % slope
        val start = todayStart
        // 100 samples of 4.4704 m/s, the speed 10 mi/h.
        val speeds = Gson().toJson(List(100) { "4.4704" })
        val slopes = Gson().toJson(List(100) { "5" })
        runBlocking {
            // 16093.4 m is 10 miles, and the unit fields say imperial.
            apiService.sportsAdd("u1", "c1", "$start", "${start + 3600}", "16093.4", "", "600", "", "", "", "",
                speeds, slopes, "imperial", "imperial", "", "", "3600", "", "")
        }
        openRecords("10.00")
        assertEquals("10.00 " + string(R.string.mi), total())
        // A single bar holds the 10 miles.
        assertEquals(listOf(10f), bars())
        tab(string(R.string.year), "10.00")
        assertEquals("10.00 " + string(R.string.mi), total())
        // The row's own unit view next to its distance shows miles.
        assertTrue(hasText("10.00") && text(day(start, "yyyy-MM-dd HH:mm")).let { (it.parent as ViewGroup).findViewById<TextView>(R.id.unit).text == string(R.string.mi) })

        // the climb, 100 × 4.47 × 5 % = 22.35 m, in feet
        row(day(start, "yyyy-MM-dd HH:mm"))
        waitUntil("details") { fragment() is SportRecordDetailsFragment && hasText(day(start, "MM-dd HH:mm")) }
        // The climb of 22.352 m is shown as 73.31 in feet.
        assertTrue(hasText("73.31"))
    }
}
