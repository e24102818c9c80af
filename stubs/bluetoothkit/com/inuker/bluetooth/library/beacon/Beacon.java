// Stand-in for BluetoothKit (com.inuker.bluetooth.library), which no registry here serves: only the members this app calls.
package com.inuker.bluetooth.library.beacon;

/**
 * The advertisement (scan record) of a device; mBytes holds its bytes as received.
 */
public class Beacon {

    public byte[] mBytes;

    public Beacon(byte[] scanRecord) {
        mBytes = scanRecord != null ? scanRecord.clone() : new byte[0];
    }
}
