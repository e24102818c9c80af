/*
 * Robolectric test that signs in the shared report user, opens the grade list from home and checks
 * three things: the first three grade conditions, which of them are marked as reached through the
 * selected state, and the grade name shown beside the level view.
 */
package com.dramedex.iken.ui.report

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dramedex.iken.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 16: the grades from home, the user's grade at the top and the reached ones marked. */
class GradeTest : ReportTestBase() {

    @Test
    fun gradesShowTheUsersGradeAndMarkTheReachedOnes() {
        home()
        // 15 km in total: Lv2 (10 km) reached, Lv3 (50 km) not
        click(row(string(R.string.level)))
        waitUntil("grade list") { views().any { it.id == R.id.info } }
        val infos = views().filter { it.id == R.id.info }.map { it as TextView }
        assertEquals(listOf("开始第一次运动", "累计 10 公里", "累计 50 公里"), infos.take(3).map { it.text.toString() })
        // A reached grade is marked through isSelected. With 15 km the start and 10 km grades are
        // set and the 50 km one is not.
        assertEquals(listOf(true, true, false), infos.take(3).map { it.isSelected })
        val header = (view<View>(R.id.level).parent as ViewGroup).getChildAt(1) as TextView
        assertEquals("健走者", header.text.toString())
    }
}
