/*
 * Resumes saving colours after a sign-in dialog closes. On dismiss it runs the account helper's
 * online check with the stored string and calls saveSelectedColours only if the check passes. If
 * the check fails, nothing else happens here.
 */
package com.norsazo.views.fragments.colourscannerplus;

import com.norsazo.utils.DialogUtils;

public final class SignInRetryCallback implements DialogUtils.DismissCallback {
    public final ColourScannerChooseImageFragment fragment;
    /**
     * Only the second constructor argument is kept; it is the string passed to isOnline.
     */
    public final String permission;

    public SignInRetryCallback(ColourScannerChooseImageFragment colourScannerChooseImageFragment, String str, String str2) {
        this.fragment = colourScannerChooseImageFragment;
        this.permission = str;
    }

    @Override
    public final void onDismiss() {
        ColourScannerChooseImageFragment colourScannerChooseImageFragment = this.fragment;
        String str = this.permission;
        if (colourScannerChooseImageFragment.accountHelper.isOnline(colourScannerChooseImageFragment.requireActivity(), str)) {
            colourScannerChooseImageFragment.saveSelectedColours();
        }
    }
}
