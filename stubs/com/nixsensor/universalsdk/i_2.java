// Stand-in for the Nix SDK's device scanner (com.nixsensor.universalsdk.i_2): scanning reports the devices
// a run has placed in range (inRange) to the listener on the main thread; b() is the state (0 idle,
// 2 scanning), c() stops.
package com.nixsensor.universalsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class i_2 {
    public interface Listener {
        void onDeviceFound(i_2 scanner, p device);

        void onScanStopped(i_2 scanner);
    }

    public static final int STATE_IDLE = 0;
    public static final int STATE_SCANNING = 2;

    private static final List<p> IN_RANGE = new CopyOnWriteArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private volatile int state = STATE_IDLE;
    private Listener listener;

    public i_2(Context context) {
    }

    /** Puts a device in range of the scanner (for a run or a test). */
    public static void inRange(p device) {
        if (!IN_RANGE.contains(device)) IN_RANGE.add(device);
    }

    public static void outOfRange(p device) {
        IN_RANGE.remove(device);
    }

    /** Starts scanning; each device in range is reported once. */
    public void start(Listener listener) {
        this.listener = listener;
        state = STATE_SCANNING;
        for (p device : IN_RANGE) {
            MAIN.post(() -> {
                if (state == STATE_SCANNING) listener.onDeviceFound(this, device);
            });
        }
    }

    public int b() {
        return state;
    }

    public void c() {
        if (state != STATE_SCANNING) return;
        state = STATE_IDLE;
        Listener current = listener;
        if (current != null) MAIN.post(() -> current.onScanStopped(this));
    }
}
