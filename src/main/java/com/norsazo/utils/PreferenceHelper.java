package com.norsazo.utils;

import android.content.Context;

/**
 * The app configuration reader (see ConnectivityChecker) as the tools screens name it.
 */
public final class PreferenceHelper extends ConnectivityChecker {

    public PreferenceHelper(Context context) {
        super(context);
    }

    /** True once a configuration has been loaded and stored. */
    public boolean isAvailable() {
        return preferences.getBoolean(ConfigurationManager.KEY_LOADED, false);
    }
}
