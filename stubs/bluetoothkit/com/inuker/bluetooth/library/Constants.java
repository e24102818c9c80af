// Stand-in for BluetoothKit (com.inuker.bluetooth.library), which no registry here serves: only the members this app calls.
package com.inuker.bluetooth.library;

public final class Constants {

    private Constants() {
    }

    /** Result codes of connect, notify and write. */
    public static final int REQUEST_SUCCESS = 0;
    public static final int REQUEST_FAILED = -1;

    /** Statuses passed to BleConnectStatusListener. */
    public static final int STATUS_CONNECTED = 0x10;
    public static final int STATUS_DISCONNECTED = 0x20;

    /** Values of BluetoothClient.getConnectStatus: above 0 means a link exists or is being made. */
    public static final int STATUS_DEVICE_DISCONNECTED = 0;
    public static final int STATUS_DEVICE_CONNECTING = 1;
    public static final int STATUS_DEVICE_CONNECTED = 2;
}
