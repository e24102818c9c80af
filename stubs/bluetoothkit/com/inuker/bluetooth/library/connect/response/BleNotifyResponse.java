// Stand-in for BluetoothKit (com.inuker.bluetooth.library), which no registry here serves: only the members this app calls.
package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

public interface BleNotifyResponse {

    /** One notification of the subscribed characteristic. */
    void onNotify(UUID service, UUID character, byte[] value);

    /** Whether the subscription succeeded (Constants.REQUEST_SUCCESS) or not. */
    void onResponse(int code);
}
