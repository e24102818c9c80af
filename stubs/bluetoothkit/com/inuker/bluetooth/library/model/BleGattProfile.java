// Stand-in for BluetoothKit (com.inuker.bluetooth.library), which no registry here serves: only the members this app calls.
package com.inuker.bluetooth.library.model;

/**
 * The services found on a connected device. The app only receives it in the connect callback.
 */
public class BleGattProfile {
}
