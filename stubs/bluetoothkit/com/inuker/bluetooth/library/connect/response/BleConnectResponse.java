// Stand-in for BluetoothKit (com.inuker.bluetooth.library), which no registry here serves: only the members this app calls.
package com.inuker.bluetooth.library.connect.response;

import com.inuker.bluetooth.library.model.BleGattProfile;

public interface BleConnectResponse {

    /** code is Constants.REQUEST_SUCCESS or REQUEST_FAILED; data is null on failure. */
    void onResponse(int code, BleGattProfile data);
}
