package com.norsazo.nixcolorscanner;

import com.nixsensor.universalsdk.a_2;
import com.nixsensor.universalsdk.i_2;
import com.nixsensor.universalsdk.o;
import com.nixsensor.universalsdk.p;
import com.norsazo.entity.colors.Color;
import com.norsazo.nixcolorscanner.interfaces.ScanCallbacks;
import com.norsazo.nixcolorscanner.model.ColourItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * The connection to the colour sensor, shared by the scan screens: it connects, follows the
 * battery, measures, and matches a measured colour against the colours of the chosen collections
 * (delta E up to EXCELLENT is an excellent match, up to GOOD a good one). The screen shown now
 * hears it through callbacks.
 */
public final class NixScanController implements p.StatusListener, p.MeasureListener {

    /** Colour distances (CIE76 delta E) of an excellent and of a good match. */
    public static final double EXCELLENT = 2.0;
    public static final double GOOD = 5.0;

    public static NixScanController instance;
    /** Finds the sensors in range. */
    public static i_2 scanner = new i_2(null);
    /** The measured colours of the connection, by device id. */
    public static final HashMap<String, o> cache = new HashMap<>();

    public p device;
    public boolean connected;
    public ScanCallbacks callbacks;
    /** The colours to match against, by uid, and in the order they are offered. */
    public HashMap colorMap = new HashMap<>();
    public List<Color> colors = new ArrayList<>();

    public int getBatteryPercent() {
        return device == null ? -1 : device.getBatteryLevel();
    }

    /** Forgets the device and the measurements; the screens connect again when they need to. */
    public void reset() {
        connected = false;
        device = null;
        cache.clear();
    }

    /** Looks for sensors in range; each one found goes to the listener. */
    public void startListening(i_2.Listener listener) {
        if (scanner.b() == i_2.STATE_SCANNING) {
            scanner.c();
        }
        scanner.start(listener);
    }

    /** Stops looking for sensors, if a search is running. */
    public void stopScanner() {
        if (scanner.b() == i_2.STATE_SCANNING) {
            scanner.c();
        }
    }

    public void disconnect() {
        if (device != null) {
            device.disconnect();
        }
    }

    @Override
    public void onConnected(p connectedDevice) {
        if (callbacks != null) {
            callbacks.onDeviceConnected();
        }
    }

    @Override
    public void onDisconnected(p disconnectedDevice, String reason) {
        connected = false;
        if (callbacks != null) {
            callbacks.onDeviceDisconnected(reason);
        }
    }

    @Override
    public void onBatteryStateChanged(p batteryDevice, int percent) {
        if (callbacks != null) {
            callbacks.onBatteryPercentChanged(percent);
        }
    }

    @Override
    public void onMeasureComplete(p measuringDevice, o measurement) {
        cache.put(measuringDevice.j(), measurement);
        if (callbacks != null) {
            callbacks.onScanFinished(measurement, match(measurement, colors));
        }
    }

    @Override
    public void onMeasureError(p measuringDevice, String message) {
        if (callbacks == null) {
            return;
        }
        if (message != null && message.toLowerCase().contains("sample")) {
            callbacks.showAmbientLightError(message);
        } else {
            callbacks.showErrorMessage(message);
        }
    }

    /** The excellent and the good matches of the measured colour among the colours, closest first. */
    public static androidx.appcompat.widget.j match(o measurement, List<Color> colours) {
        int[] rgb = measurement.b();
        a_2 measured = a_2.fromRgb(android.graphics.Color.rgb(rgb[0], rgb[1], rgb[2]));
        List<ColourItem> excellent = new ArrayList<>();
        List<ColourItem> good = new ArrayList<>();
        for (Color colour : colours) {
            if (colour.getRgb() == null) {
                continue;
            }
            a_2 lab = a_2.fromRgb(kotlin.jvm.internal.Utils.parseHexColor(colour.getRgb()));
            double deltaE = Math.sqrt(Math.pow(measured.l - lab.l, 2) + Math.pow(measured.a - lab.a, 2)
                    + Math.pow(measured.bStar - lab.bStar, 2));
            if (deltaE <= EXCELLENT) {
                excellent.add(new ColourItem(deltaE, colour));
            } else if (deltaE <= GOOD) {
                good.add(new ColourItem(deltaE, colour));
            }
        }
        excellent.sort(Comparator.comparingDouble(item -> item.match));
        good.sort(Comparator.comparingDouble(item -> item.match));
        return new androidx.appcompat.widget.j(excellent, good);
    }
}
