// Stand-in for BluetoothKit (com.inuker.bluetooth.library), which no registry here serves: only the members this app calls.
package com.inuker.bluetooth.library;

import android.content.Context;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.UUID;

/**
 * The app's handle on Bluetooth LE. Here it works over the stand-in radio (SimulatedRadio), in
 * which one treadmill (SimulatedTreadmill) is in range; callbacks arrive on the main looper.
 */
public class BluetoothClient {

    public BluetoothClient(Context context) {
        BluetoothContext.set(context);
    }

    /** Constants.STATUS_DEVICE_*: above 0 while linked or linking. */
    public int getConnectStatus(String mac) {
        return SimulatedRadio.getConnectStatus(mac);
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        SimulatedRadio.registerConnectStatusListener(mac, listener);
    }

    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        SimulatedRadio.unregisterConnectStatusListener(mac, listener);
    }

    public void registerBluetoothStateListener(BluetoothStateListener listener) {
        SimulatedRadio.registerBluetoothStateListener(listener);
    }

    public void unregisterBluetoothStateListener(BluetoothStateListener listener) {
        SimulatedRadio.unregisterBluetoothStateListener(listener);
    }

    public boolean isBluetoothOpened() {
        return SimulatedRadio.isBluetoothOpened();
    }

    /** Switches Bluetooth on; state listeners hear of it when it is on. */
    public boolean openBluetooth() {
        SimulatedRadio.openBluetooth();
        // Switching Bluetooth on here cannot be refused: the radio always comes on SWITCH_DELAY
        // later, and the call returns true whatever happens.
        return true;
    }

    public void search(SearchRequest request, SearchResponse response) {
        SimulatedRadio.search(request, response);
    }

    public void stopSearch() {
        SimulatedRadio.stopSearch();
    }

    public void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        SimulatedRadio.connect(mac, options, response);
    }

    public void disconnect(String mac) {
        SimulatedRadio.disconnect(mac);
    }

    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        SimulatedRadio.notify(mac, service, character, response);
    }

    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        SimulatedRadio.write(mac, service, character, value, response);
    }
}
