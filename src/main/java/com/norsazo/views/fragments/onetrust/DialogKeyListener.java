/*
 * Closes the full-screen preference center when the back key is released and consumes that event.
 */
package com.norsazo.views.fragments.onetrust;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back-key handler of the full-screen preference center: back closes it.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final PreferenceCenterFragment2 preferenceCenter;

    public DialogKeyListener(final PreferenceCenterFragment2 preferenceCenter) {
        this.preferenceCenter = preferenceCenter;
    }

    @Override
    public boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
        // Only ACTION_UP counts, so one press is handled once rather than on both down and up;
        // every other event returns false and falls through to the dialog's default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            preferenceCenter.close();
            return true;
        }
        return false;
    }
}
