package com.dramedex.iken.ui.home

import com.dramedex.iken.R
import com.inuker.bluetooth.library.SimulatedRadio
import com.inuker.bluetooth.library.SimulatedTreadmill
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 7's other branches: nothing found, then searching again or choosing the brand again. */
class NotFoundTest : SignedInTest() {

    @Test
    fun nothingFoundOffersSearchAgainAndBrandAgain() {
        SimulatedRadio.setTreadmillInRange(false)
        home()
        clickText("Start")
        searchOnBrandSheet()
        assertTrue(hasText(string(R.string.no_device_found)))
        clickId(R.id.select_brand_again)
        searchOnBrandSheet()
        // still out of range: nothing found again; the treadmill is switched on and searched again
        assertTrue(hasText(string(R.string.no_device_found)))
        SimulatedRadio.setTreadmillInRange(true)
        clickId(R.id.tv_next)
        idle(3000)
        clickItem(SimulatedTreadmill.NAME)
        idle(1000)
        assertEquals(R.id.sportControlsFragment, nav.currentDestination!!.id)
    }
}
