package com.norsazo.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

/**
 * Screen facts (tablet or phone, screen size) and the common sizing of the app's dialogs.
 */
public final class DeviceUtils {

    /** Dialog width as a share of the screen width. */
    private static final double TABLET_DIALOG_WIDTH = 0.8;
    private static final double PHONE_DIALOG_WIDTH = 0.95;

    private DeviceUtils() {
    }

    /** True on screens at least 600dp wide in their smaller dimension (the sw600dp layouts). */
    public static boolean isTablet(Context context) {
        if (context == null) return false;
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= 600;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * Sizes the dialog's window to 80% of the screen width on tablets and 95% on phones, wrapping
     * its content in height. Does nothing for a missing dialog or window.
     */
    public static void setDialogWidth(Context context, Dialog dialog) {
        if (context == null || dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;
        double share = isTablet(context) ? TABLET_DIALOG_WIDTH : PHONE_DIALOG_WIDTH;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(window.getAttributes());
        params.width = (int) (getScreenWidth(context) * share);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public static void configureDialog(Context context, Dialog dialog) {
        setDialogWidth(context, dialog);
    }

    public static void e(Context context, Dialog dialog) {
        setDialogWidth(context, dialog);
    }
}
