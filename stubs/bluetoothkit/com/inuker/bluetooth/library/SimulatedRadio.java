// Stand-in only, no counterpart in BluetoothKit (com.inuker.bluetooth.library): the phone's Bluetooth as the
// stand-in BluetoothClient sees it, with one device in range, the SimulatedTreadmill.
package com.inuker.bluetooth.library;

import android.os.SystemClock;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Every callback is posted to the main looper, after the delays below, so a Robolectric test
 * drives the radio by idling the main looper. Static state, shared by every BluetoothClient.
 * Test hooks: reset(), setBluetoothOpened(), setTreadmillInRange(), treadmill().
 */
public final class SimulatedRadio {

    static final long SWITCH_DELAY = 200;
    static final long FOUND_DELAY = 300;
    static final long CONNECT_ATTEMPT_DELAY = 300;
    static final long REPLY_DELAY = 20;

    private static final Object RADIO = new Object();
    private static final Object SEARCH = new Object();

    private static boolean bluetoothOpened = true;
    private static boolean treadmillInRange = true;
    private static SimulatedTreadmill treadmill = new SimulatedTreadmill();
    private static int linkStatus = Constants.STATUS_DEVICE_DISCONNECTED;
    private static final Map<String, List<BleConnectStatusListener>> statusListeners = new HashMap<>();
    private static final List<BluetoothStateListener> stateListeners = new ArrayList<>();
    private static BleNotifyResponse notifyResponse;
    private static SearchResponse activeSearch;

    private SimulatedRadio() {
    }

    // ---- test hooks ----

    /** Back to the first state: Bluetooth on, treadmill in range, idle and unlinked, no listeners. */
    public static void reset() {
        BluetoothContext.handler().removeCallbacksAndMessages(RADIO);
        BluetoothContext.handler().removeCallbacksAndMessages(SEARCH);
        bluetoothOpened = true;
        treadmillInRange = true;
        treadmill = new SimulatedTreadmill();
        linkStatus = Constants.STATUS_DEVICE_DISCONNECTED;
        statusListeners.clear();
        stateListeners.clear();
        notifyResponse = null;
        activeSearch = null;
    }

    public static SimulatedTreadmill treadmill() {
        return treadmill;
    }

    /** Switches the phone's Bluetooth; switching it off drops the treadmill's link. */
    public static void setBluetoothOpened(boolean opened) {
        if (bluetoothOpened == opened) {
            return;
        }
        bluetoothOpened = opened;
        if (!opened) {
            dropLink();
        }
        post(RADIO, 0, () -> {
            for (BluetoothStateListener listener : new ArrayList<>(stateListeners)) {
                listener.onBluetoothStateChanged(opened);
            }
        });
    }

    /** Out of range (or powered off), the treadmill is not found, cannot connect and drops its link. */
    public static void setTreadmillInRange(boolean inRange) {
        treadmillInRange = inRange;
        if (!inRange) {
            dropLink();
        }
    }

    // ---- BluetoothClient side ----

    static boolean isBluetoothOpened() {
        return bluetoothOpened;
    }

    static void openBluetooth() {
        post(RADIO, SWITCH_DELAY, () -> setBluetoothOpened(true));
    }

    static int getConnectStatus(String mac) {
        return isTreadmill(mac) ? linkStatus : Constants.STATUS_DEVICE_DISCONNECTED;
    }

    static void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> listeners = statusListeners.get(mac);
        if (listeners == null) {
            listeners = new ArrayList<>();
            statusListeners.put(mac, listeners);
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    static void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> listeners = statusListeners.get(mac);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    static void registerBluetoothStateListener(BluetoothStateListener listener) {
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    static void unregisterBluetoothStateListener(BluetoothStateListener listener) {
        stateListeners.remove(listener);
    }

    /** Reports the treadmill once if it advertises (Bluetooth on, in range, not linked). */
    static void search(SearchRequest request, SearchResponse response) {
        stopSearch();
        activeSearch = response;
        post(SEARCH, 0, response::onSearchStarted);
        post(SEARCH, FOUND_DELAY, () -> {
            if (bluetoothOpened && treadmillInRange
                    && linkStatus == Constants.STATUS_DEVICE_DISCONNECTED) {
                // The signal strength is always -60 here, while a real scan reports the strength
                // measured for each advertisement it hears.
                response.onDeviceFounded(new SearchResult(SimulatedTreadmill.NAME,
                        SimulatedTreadmill.MAC, -60, SimulatedTreadmill.scanRecord()));
            }
        });
        post(SEARCH, Math.max(request.getTotalDuration(), FOUND_DELAY), () -> {
            activeSearch = null;
            response.onSearchStopped();
        });
    }

    static void stopSearch() {
        if (activeSearch != null) {
            SearchResponse response = activeSearch;
            activeSearch = null;
            BluetoothContext.handler().removeCallbacksAndMessages(SEARCH);
            post(RADIO, 0, response::onSearchCanceled);
        }
    }

    /** Each attempt takes CONNECT_ATTEMPT_DELAY; a failed one is retried options.connectRetry times. */
    static void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        if (isTreadmill(mac) && linkStatus == Constants.STATUS_DEVICE_CONNECTED) {
            post(RADIO, 0, () -> response.onResponse(Constants.REQUEST_SUCCESS, new BleGattProfile()));
            return;
        }
        if (isTreadmill(mac)) {
            linkStatus = Constants.STATUS_DEVICE_CONNECTING;
        }
        attempt(mac, options == null ? 1 : options.getConnectRetry() + 1, response);
    }

    private static void attempt(String mac, int attempts, BleConnectResponse response) {
        post(RADIO, CONNECT_ATTEMPT_DELAY, () -> {
            boolean connecting = isTreadmill(mac) && linkStatus == Constants.STATUS_DEVICE_CONNECTING;
            if (connecting && bluetoothOpened && treadmillInRange) {
                linkStatus = Constants.STATUS_DEVICE_CONNECTED;
                dispatchConnectStatus(mac, Constants.STATUS_CONNECTED);
                response.onResponse(Constants.REQUEST_SUCCESS, new BleGattProfile());
            } else if (attempts > 1 && (connecting || !isTreadmill(mac))) {
                attempt(mac, attempts - 1, response);
            } else {
                if (connecting) {
                    linkStatus = Constants.STATUS_DEVICE_DISCONNECTED;
                }
                response.onResponse(Constants.REQUEST_FAILED, null);
            }
        });
    }

    static void disconnect(String mac) {
        if (isTreadmill(mac)) {
            dropLink();
        }
    }

    static void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        boolean ok = isTreadmill(mac) && linkStatus == Constants.STATUS_DEVICE_CONNECTED
                && SimulatedTreadmill.SERVICE.equals(service)
                && SimulatedTreadmill.CHARACTER_NOTIFY.equals(character);
        if (ok) {
            notifyResponse = response;
        }
        post(RADIO, 0, () -> response.onResponse(ok ? Constants.REQUEST_SUCCESS : Constants.REQUEST_FAILED));
    }

    /** The treadmill reads the frame at once; its answers are notified REPLY_DELAY apart. */
    static void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        boolean ok = isTreadmill(mac) && linkStatus == Constants.STATUS_DEVICE_CONNECTED
                && SimulatedTreadmill.SERVICE.equals(service)
                && SimulatedTreadmill.CHARACTER_WRITE.equals(character);
        post(RADIO, 0, () -> response.onResponse(ok ? Constants.REQUEST_SUCCESS : Constants.REQUEST_FAILED));
        if (!ok) {
            return;
        }
        List<byte[]> replies = treadmill.onWrite(value);
        for (int i = 0; i < replies.size(); i++) {
            byte[] reply = replies.get(i);
            post(RADIO, REPLY_DELAY * (i + 1), () -> {
                if (notifyResponse != null && linkStatus == Constants.STATUS_DEVICE_CONNECTED) {
                    notifyResponse.onNotify(SimulatedTreadmill.SERVICE, SimulatedTreadmill.CHARACTER_NOTIFY, reply);
                }
            });
        }
    }

    private static void dropLink() {
        if (linkStatus == Constants.STATUS_DEVICE_DISCONNECTED) {
            return;
        }
        boolean wasConnected = linkStatus == Constants.STATUS_DEVICE_CONNECTED;
        linkStatus = Constants.STATUS_DEVICE_DISCONNECTED;
        notifyResponse = null;
        if (wasConnected) {
            treadmill.onLinkLost();
            post(RADIO, 0, () -> dispatchConnectStatus(SimulatedTreadmill.MAC, Constants.STATUS_DISCONNECTED));
        }
    }

    private static void dispatchConnectStatus(String mac, int status) {
        List<BleConnectStatusListener> listeners = statusListeners.get(mac);
        if (listeners != null) {
            for (BleConnectStatusListener listener : new ArrayList<>(listeners)) {
                listener.onConnectStatusChanged(mac, status);
            }
        }
    }

    private static boolean isTreadmill(String mac) {
        return SimulatedTreadmill.MAC.equalsIgnoreCase(mac);
    }

    private static void post(Object token, long delayMillis, Runnable runnable) {
        BluetoothContext.handler().postAtTime(runnable, token, SystemClock.uptimeMillis() + delayMillis);
    }
}
