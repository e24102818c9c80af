// Stand-in for BluetoothKit (com.inuker.bluetooth.library), which no registry here serves: only the members this app calls.
package com.inuker.bluetooth.library.connect.listener;

/**
 * Told of Constants.STATUS_CONNECTED / STATUS_DISCONNECTED for the MAC it is registered for.
 */
public abstract class BleConnectStatusListener {

    public abstract void onConnectStatusChanged(String mac, int status);
}
