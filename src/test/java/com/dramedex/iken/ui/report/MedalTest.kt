/*
 * Robolectric test, drawing natively so that bitmaps carry real pixels, that opens the medal wall
 * from home. It checks the earned count, the tabs, the groups under each tab, the pictures of
 * earned and unearned medals and one medal's details. Pictures are compared by colour: the centre
 * pixel of what an image view shows against the first pixel of the same file fetched from the test
 * server's static path. The helpers read the views in tree order, so list positions follow the
 * layout order.
 */
package com.dramedex.iken.ui.report

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dramedex.iken.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.net.URL

/** Job 15: the medal wall from home, with what the user's workouts earned, and a medal's details. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MedalTest : ReportTestBase() {

    /**
     * Texts of every tab title view present, in view order.
     */
    private fun tabs() = views().filter { it.id == R.id.title }.map { (it as TextView).text.toString() }

    private fun groups() = views().filter { it.id == R.id.name }.map { (it as TextView).text.toString() }

    /** Centre colour of the picture an image view shows. */
    private fun shown(image: ImageView): Int? =
        (image.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) }

    /** Colour of a picture as the server's image host serves it. */
    private fun served(name: String): Int =
        URL(server.url() + "/static/" + name).openStream().use { BitmapFactory.decodeStream(it) }.getPixel(0, 0)

    @Test
    fun medalWallShowsTheEarnedMedalsAndTheirDetails() {
        home()
        // 15 km, 1050 kcal in three workouts, one of 30 minutes: first kilometre, 5K, 10 km club,
        // first workout, half an hour, 1000 kcal
        click(row(string(R.string.medals)))
        waitUntil("medal tabs") { tabs().isNotEmpty() }
        // The count of six follows from the three workouts home() puts on the server.
        assertTrue(hasText(string(R.string.received_s_medals, "6")))
        assertEquals(listOf("距离", "习惯", "耐力"), tabs())
        assertEquals(listOf("单次距离", "累计距离"), groups())

        clickText("习惯")
        assertEquals(listOf("运动次数", "运动天数"), groups())

        // earned medals show their active picture, the others the normal one
        val images = views().filter { it.id == R.id.image }.map { it as ImageView }
        // Pictures arrive asynchronously, so this polls until the first medal shows the earned
        // file and the second shows the unearned one. shown() returns null until a bitmap is set.
        waitUntil("medal pictures") {
            shown(images[0]) == served("medal_c1_on.png") && shown(images[1]) == served("medal_c10_off.png")
        }
        // Guards the check above: if both files had the same colour, the comparison could not tell
        // earned from unearned.
        assertNotEquals(served("medal_c1_on.png"), served("medal_c1_off.png"))

        // the first medal of the workouts group: First step (迈出第一步)
        click(views().first { it.id == R.id.image }.parent as View)
        assertTrue(hasText("迈出第一步"))
        assertTrue(hasText("完成第一次运动"))
    }
}
