// Stand-in for a Nix colour-sensor device of the Nix SDK (com.nixsensor.universalsdk.p), which is not
// served. It behaves as a device: connect (A), measure (J), disconnect, battery level; the callbacks come
// on the main thread. What it measures is the sample a run places under it (setSample): the measurement
// is computed from that colour (a_2.fromRgb), and measuring without a sample reports an error.
package com.nixsensor.universalsdk;

import android.os.Handler;
import android.os.Looper;

public class p {
    public interface StatusListener {
        void onConnected(p device);

        void onDisconnected(p device, String reason);

        void onBatteryStateChanged(p device, int percent);
    }

    public interface MeasureListener {
        void onMeasureComplete(p device, o measurement);

        void onMeasureError(p device, String message);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String id;
    private final String name;
    private volatile Integer sample;
    private volatile int batteryLevel = -1;
    private volatile boolean connected;
    private StatusListener statusListener;

    public p(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /** The device's identifier (serial). */
    public String j() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** Places a surface of this sRGB colour under the sensor (for a run or a test). */
    public void setSample(int rgb) {
        sample = rgb;
    }

    /** Sets the battery level the device reports, 0-100 (-1: no reading). */
    public void setBatteryLevel(int percent) {
        batteryLevel = percent;
        StatusListener listener = statusListener;
        if (connected && listener != null) MAIN.post(() -> listener.onBatteryStateChanged(this, percent));
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public boolean isConnected() {
        return connected;
    }

    /** Connects; the listener hears onConnected (and the battery level when there is a reading). */
    public void A(StatusListener listener) {
        statusListener = listener;
        MAIN.post(() -> {
            connected = true;
            listener.onConnected(this);
            if (batteryLevel >= 0) listener.onBatteryStateChanged(this, batteryLevel);
        });
    }

    /** Measures the sample under the sensor. */
    public void J(MeasureListener listener) {
        Integer current = sample;
        MAIN.post(() -> {
            if (!connected) listener.onMeasureError(this, "Device not connected");
            else if (current == null) listener.onMeasureError(this, "No sample under the sensor");
            else listener.onMeasureComplete(this, a_2.fromRgb(current));
        });
    }

    public void disconnect() {
        StatusListener listener = statusListener;
        MAIN.post(() -> {
            if (!connected) return;
            connected = false;
            if (listener != null) listener.onDisconnected(this, "Disconnected");
        });
    }
}
