/*
 * Acts as a dialog key listener: when back is pressed, it dismisses the given
 * PreferenceCenterFragment and then passes that fragment to d_2.e().h.
 */
package com.norsazo.views.fragments.onetrust;

import android.content.DialogInterface;
import android.view.KeyEvent;

import retrofit2.adapter.rxjava2.d_2;

public final class CookieBannerKeyListener implements DialogInterface.OnKeyListener {
    public final PreferenceCenterFragment preferenceCenter;

    public CookieBannerKeyListener(final PreferenceCenterFragment preferenceCenter) {
        this.preferenceCenter = preferenceCenter;

    }

    // Back key closes the preference center
    @Override
    public boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            preferenceCenter.dismiss();
            d_2.e().h(preferenceCenter);
        }
        // Returning false leaves the event unconsumed, so the dialog's default key handling still
        // runs.
        return false;
    }


}
