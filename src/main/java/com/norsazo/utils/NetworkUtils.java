package com.norsazo.utils;

import android.content.Context;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isConnected(Context context) {
        return DialogUtils.isNetworkAvailable(context);
    }

    /** Shows message in the app's info sheet; listener, when given, is told when it is confirmed. */
    public static void showMessage(Context context, String message, ErrorSheetListener listener) {
        DialogUtils.showInfoDialog(context, message, listener);
    }
}
