/*
 * Forwards keyboard hiding for a view to StringUtils.hideKeyboard, adding nothing.
 */
package com.norsazo.utils;

import android.view.View;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void hideKeyboard(View view) {
        StringUtils.hideKeyboard(view);
    }
}
