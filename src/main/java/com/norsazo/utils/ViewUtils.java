/*
 * Passes the toast and keyboard helpers straight through to StringUtils, which holds their checks.
 */
package com.norsazo.utils;

import android.content.Context;
import android.view.View;

public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Shows nothing for a null context or an empty message.
     */
    public static void showToast(Context context, String message, int duration) {
        StringUtils.showToast(context, message, duration);
    }

    public static void hideKeyboard(View view) {
        StringUtils.hideKeyboard(view);
    }
}
