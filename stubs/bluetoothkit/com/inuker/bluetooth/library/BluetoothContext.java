// Stand-in for BluetoothKit (com.inuker.bluetooth.library), which no registry here serves: only the members this app calls.
package com.inuker.bluetooth.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the application context and the main-thread handler every callback of the radio is
 * delivered on.
 */
public final class BluetoothContext {

    private static Context context;
    private static Handler handler;

    private BluetoothContext() {
    }

    public static void set(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    public static Context get() {
        return context;
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        handler().postDelayed(runnable, delayMillis);
    }

    /** A new handler is made when the main looper has changed (e.g. between Robolectric tests). */
    static Handler handler() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
