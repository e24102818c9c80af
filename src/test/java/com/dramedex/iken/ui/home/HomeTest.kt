/*
 * Signs in, saves a workout on the server and opens home, then checks the totals, level, medals
 * and device card. A second workout, added while another screen is in front, must appear once home
 * resumes.
 */
package com.dramedex.iken.ui.home

import com.dramedex.iken.R
import com.ruffian.library.widget.RImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 6: the home screen shows the user's figures from sports/index and fetches them again on resume. */
class HomeTest : SignedInTest() {

    @Test
    fun homeShowsTotalsMonthKcalLevelMedalsAndDeviceAndRefreshesOnResume() {
        signIn()
        val now = System.currentTimeMillis() / 1000
        server.addWorkout(mobile, now - 3600, 600, 1000.0, 60.0)
        openHome()
        // The figures add up across workouts: 1000.0 and 60.0 show as 1.00 and 60, and after
        // 5000.0 and 300.0 are added they show as 6.00 and 360.
        waitUntil("figures") { hasText("1.00") }
        assertTrue(hasText(string(R.string.totalkm)))
        assertTrue(hasText(string(R.string.monthkm)))
        assertTrue(hasText("60"))
        assertTrue(hasText("Lv1"))
        assertEquals(2, views().count { it is RImageView })   // medals: first kilometre, first workout
        assertTrue(hasText(string(R.string.connect_with_bluetooth)))
        assertFalse(hasText(string(R.string.version_update)))   // the app is up to date

        // a workout saved elsewhere shows once home is back in front
        server.addWorkout(mobile, now - 7200, 1800, 5000.0, 300.0)
        clickText(string(R.string.set_a_target))
        // Opening the target screen and backing out of it is what resumes home.
        clickId(R.id.title_back)
        waitUntil("new figures") { hasText("6.00") }
        assertTrue(hasText("360"))
        assertEquals(3, views().count { it is RImageView })   // the newest three of four
    }
}
