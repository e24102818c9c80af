// Stand-in for BluetoothKit (com.inuker.bluetooth.library), which no registry here serves: only the members this app calls.
package com.inuker.bluetooth.library.search.response;

import com.inuker.bluetooth.library.search.SearchResult;

public interface SearchResponse {

    void onSearchStarted();

    void onDeviceFounded(SearchResult device);

    /** The scan ran its full duration. */
    void onSearchStopped();

    /** The scan was stopped early (stopSearch or a new scan). */
    void onSearchCanceled();
}
