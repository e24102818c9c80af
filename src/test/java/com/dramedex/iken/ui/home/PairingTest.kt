/*
 * Covers pairing from the home screen and what a live link locks. The first test pairs through the
 * brand sheet, then checks the navigation argument and what is cached about the brand and the
 * treadmill. The second starts a workout and opens home again while it runs, where device and
 * target are refused. It then destroys the workout screen and reconnects without a search.
 */
package com.dramedex.iken.ui.home

import com.dramedex.iken.R
import com.dramedex.iken.app.util.CacheUtil
import com.inuker.bluetooth.library.SimulatedTreadmill
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Job 7: brand, device configs, search and connect on the simulated treadmill, then the workout screen. */
class PairingTest : SignedInTest() {

    @Test
    fun brandSearchConnectOpensTheWorkoutScreen() {
        home()
        clickId(R.id.iv_sportmachine)
        waitUntil("brand sheet") { hasText("Stride") }
        clickId(R.id.search_brand)
        // Searching before a brand is picked only shows a prompt as a toast, and the sheet stays
        // open.
        assertEquals(string(R.string.please_select), ShadowToast.getTextOfLatestToast())
        pairOnBrandSheet()
        assertEquals(R.id.sportControlsFragment, nav.currentDestination!!.id)
        val uuid = nav.currentBackStackEntry!!.arguments!!.getString("uuid")!!
        // The uuid is passed as the failure message, and it is upper-cased so the check ignores
        // case.
        assertTrue(uuid, uuid.uppercase().contains("494B454E3031"))
        assertEquals("1", CacheUtil.getAppDeviceBrandId())
        assertEquals(SimulatedTreadmill.MAC, CacheUtil.getDeviceMac())
        assertEquals(SimulatedTreadmill.NAME, CacheUtil.getDeviceName())
        assertTrue(CacheUtil.getDeviceScanRecord()!!.isNotEmpty())
        assertTrue(CacheUtil.isAppDeviceConfigList())
    }

    @Test
    fun whileConnectedBrandAndTargetAreRefusedThenTheCachedTreadmillReconnectsDirectly() {
        home()
        clickText(string(R.string.start))
        pairOnBrandSheet()
        val workout = current
        idle(8000)   // countdown and a few seconds of running: the workout record is cached
        // home is opened again while the workout screen still holds the link
        launch()
        idle(600)
        // The welcome screen forwards to home, and its start request is followed here.
        followStartedActivity()
        waitUntil("device card") { hasText(string(R.string.connected)) }
        assertTrue(hasText(SimulatedTreadmill.NAME))
        clickId(R.id.iv_sportmachine)
        assertEquals(string(R.string.please_complete_the_operation_after_the_exercise), ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        clickText(string(R.string.set_a_target))
        assertEquals(string(R.string.please_complete_the_operation_after_the_exercise), ShadowToast.getTextOfLatestToast())
        // Neither refused action navigated: the home destination is still current.
        assertEquals(R.id.sportFragment, nav.currentDestination!!.id)

        // the workout screen goes (the link with it); Start reconnects the cached treadmill without a search
        destroy(workout)
        // Once the workout screen is destroyed, the device card shows the connect prompt again.
        assertTrue(hasText(string(R.string.connect_with_bluetooth)))
        clickText(string(R.string.start))
        assertFalse(hasText(string(R.string.searching_device)))
        idle(1000)
        assertEquals(R.id.sportControlsFragment, nav.currentDestination!!.id)
    }
}
