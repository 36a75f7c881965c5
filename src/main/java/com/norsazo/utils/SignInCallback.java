package com.norsazo.utils;

import com.norsazo.views.fragments.colourscannerplus.ColourScannerPlusFragment;

/**
 * Saves the scanned colours once the sign-in prompt of the colour scanner closes, when the session
 * can be used then (offline, the user is told with description).
 */
public final class SignInCallback implements DialogUtils.DismissCallback {

    public final ColourScannerPlusFragment fragment;
    public final String description;
    public final String link;

    public SignInCallback(ColourScannerPlusFragment fragment, String description, String link) {
        this.fragment = fragment;
        this.description = description;
        this.link = link;
    }

    @Override
    public void onDismiss() {
        if (fragment.authManager.isOnline(fragment.requireActivity(), description)) {
            fragment.saveAllColours();
        }
    }
}
