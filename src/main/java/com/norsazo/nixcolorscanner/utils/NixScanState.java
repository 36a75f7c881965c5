package com.norsazo.nixcolorscanner.utils;

import android.content.Context;

/**
 * Where the colour-sensor flow stands: current is the scan screen's state (1 connect, set when a
 * device is chosen; 2 scan; 3 scanned; 4 disconnected), scanMode how the device list was opened
 * (1 from the colour tools). The permissions are ScannerUtils'.
 */
public final class NixScanState {

    public static int current = 1;
    public static int scanMode;

    private NixScanState() {
    }

    public static boolean hasPermissions(Context context) {
        return ScannerUtils.hasPermissions(context);
    }

    public static String[] getPermissions() {
        return ScannerUtils.getPermissions();
    }
}
