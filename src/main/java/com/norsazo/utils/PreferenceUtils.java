package com.norsazo.utils;

import android.content.Context;

/**
 * The app configuration reader (see ConnectivityChecker) as the cart names it.
 */
public final class PreferenceUtils extends ConnectivityChecker {

    public PreferenceUtils(Context context) {
        super(context);
    }
}
