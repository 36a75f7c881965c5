package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

/**
 * The app's text lookup: c(context, key) gives the UI text for a key. The texts are string
 * resources named by the key (trimmed, spaces as "_"); a key with no text gives "".
 */
public final class z0 {

    private static Context appContext;

    private z0() {
    }

    public static String c(Context context, String key) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        // Field initialisers run before a fragment is attached; the last known context serves them.
        Context source = context != null ? context : appContext;
        if (source == null || key == null) {
            return "";
        }
        Resources resources = source.getResources();
        int id = resources.getIdentifier(key.trim().replace(' ', '_'), "string", source.getPackageName());
        return id == 0 ? "" : resources.getString(id);
    }

    /** A duration in seconds as milliseconds; no duration counts as none. */
    public static long a(Number seconds) {
        return seconds == null ? 0L : Math.round(seconds.doubleValue() * 1000d);
    }

    /** Debug log line of the in-app messaging display. */
    public static void d(String message) {
        Log.d("FIAM.Display", message);
    }
}
