/*
 * Drives pairing through its failure branches in one run: Bluetooth off, no treadmill in range for
 * two searches, a connect that fails, and finally a connect that reaches the workout controls.
 */
package com.dramedex.iken.ui.home

import android.bluetooth.BluetoothAdapter
import com.dramedex.iken.R
import com.inuker.bluetooth.library.SimulatedRadio
import com.inuker.bluetooth.library.SimulatedTreadmill
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 7's other branches: Bluetooth off, nothing found (search again, brand again), a failed connect. */
class NotFoundTest : SignedInTest() {

    @Test
    fun bluetoothOffThenNothingFoundThenAFailedConnectThenConnected() {
        SimulatedRadio.setBluetoothOpened(false)
        SimulatedRadio.setTreadmillInRange(false)
        home()
        clickText(string(R.string.start))
        waitUntil("brand sheet") { hasText("Stride") }
        clickItem("iKen")
        clickId(R.id.search_brand)
        // Android 13+: the app asks the system to switch Bluetooth on; the search starts once it is on
        waitUntil("enable request") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(app).nextStartedActivity.action)
        // Bluetooth is switched on in the simulated radio only after the enable request is seen;
        // the app takes up the search from there.
        SimulatedRadio.setBluetoothOpened(true)
        idle(200)
        assertTrue(hasText(string(R.string.searching_device)))
        idle(3000)
        assertTrue(hasText(string(R.string.no_device_found)))

        // Choosing the brand again returns to the brand sheet, so the same pick-and-search steps
        // repeat.
        clickId(R.id.select_brand_again)
        searchOnBrandSheet()
        assertTrue(hasText(string(R.string.no_device_found)))
        SimulatedRadio.setTreadmillInRange(true)
        // With the treadmill now in range, tv_next searches again, and 3 s gives it time to be
        // found.
        clickId(R.id.tv_next)
        idle(3000)

        // the treadmill is switched off before the tap: the connect fails and the list stays
        SimulatedRadio.setTreadmillInRange(false)
        clickItem(SimulatedTreadmill.NAME)
        idle(1500)
        // The failure shows only as a toast, and the row can be tapped again for the connect that
        // succeeds.
        assertEquals(string(R.string.connection_failed_please_reconnect), ShadowToast.getTextOfLatestToast())
        SimulatedRadio.setTreadmillInRange(true)
        clickItem(SimulatedTreadmill.NAME)
        idle(1000)
        assertEquals(R.id.sportControlsFragment, nav.currentDestination!!.id)
    }
}
