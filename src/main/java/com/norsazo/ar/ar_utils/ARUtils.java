package com.norsazo.ar.ar_utils;

import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;

/**
 * Preferences of the camera screens: whether the camera permission was denied for good (the
 * screens then offer the system settings instead of asking again), and the project the
 * visualizer saved to last.
 */
public final class ARUtils {

    public static final String PREFERENCES = "norsazo_preferences";
    public static final String KEY_CAMERA_DENIED = "camera_permission_denied_permanently";
    public static final String KEY_LAST_PROJECT = "visualizer_last_project_opened";
    /** No project opened yet. */
    public static final int NO_PROJECT = -1;

    private ARUtils() {
    }

    /** The camera permission was denied and the system will not ask again. */
    public static void saveToPreferences(Context context) {
        preferences(context).setBoolean(KEY_CAMERA_DENIED, true);
    }

    /** True once saveToPreferences was called. */
    public static boolean getFromPref(Context context) {
        return preferences(context).getBoolean(KEY_CAMERA_DENIED, false);
    }

    /** Forgets the project the visualizer saved to last (on sign-out). */
    public static void setLastProjectOpenedDefaultValue(Context context) {
        preferences(context).setInt(KEY_LAST_PROJECT, NO_PROJECT);
    }

    /** The id of the project the visualizer saved to last, or NO_PROJECT. */
    public static int getLastProjectOpened(Context context) {
        return preferences(context).getInt(KEY_LAST_PROJECT, NO_PROJECT);
    }

    public static void setLastProjectOpened(Context context, int ideaId) {
        preferences(context).setInt(KEY_LAST_PROJECT, ideaId);
    }

    private static SharedPreferenceManager preferences(Context context) {
        return new SharedPreferenceManager(context, PREFERENCES, Context.MODE_PRIVATE);
    }
}
