// Stand-in for BluetoothKit (com.inuker.bluetooth.library), which no registry here serves: only the members this app calls.
package com.inuker.bluetooth.library.search;

/**
 * A scan of Bluetooth LE devices: `times` rounds of `duration` ms each.
 */
public class SearchRequest {

    private final int duration;
    private final int times;

    private SearchRequest(int duration, int times) {
        this.duration = duration;
        this.times = times;
    }

    /** Total time the scan runs, in ms. */
    public long getTotalDuration() {
        return (long) duration * Math.max(times, 1);
    }

    public static class Builder {
        private int duration = 10000;
        private int times = 1;

        public Builder searchBluetoothLeDevice(int duration, int times) {
            // Each call replaces the earlier one here, while BluetoothKit appends these rounds as
            // further search tasks.
            this.duration = duration;
            this.times = times;
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(duration, times);
        }
    }
}
