package com.norsazo.utils;

import android.content.Context;

/**
 * The app configuration reader (see ConnectivityChecker) as the main activity names it.
 */
public final class SharedPrefsHelper extends ConnectivityChecker {

    public SharedPrefsHelper(Context context) {
        super(context);
    }
}
