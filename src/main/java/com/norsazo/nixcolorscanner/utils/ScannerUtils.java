package com.norsazo.nixcolorscanner.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * The colour sensor's runtime permissions and how its screen was reached.
 */
public final class ScannerUtils {

    /** How the scanner screen connects; 1 once Bluetooth is on and the screen is opened from the app. */
    public static int connectionMode;

    private ScannerUtils() {
    }

    /** Bluetooth scan and connect from Android 12; before that Bluetooth and fine location. */
    public static String[] getPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        }
        return new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION};
    }

    /** True when every permission of getPermissions is granted. */
    public static boolean hasPermissions(Context context) {
        for (String permission : getPermissions()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
