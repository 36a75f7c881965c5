/*
 * Handles LoginViewModel2's completion callback for SignUpTermsConsentFragment by passing true to
 * its updateSignUpButton, hiding its frameLayout and showing its errorMessage in an error dialog.
 */
package com.norsazo.views.fragments.login;

import android.view.View;

import com.norsazo.utils.DialogUtils;
import com.norsazo.viewmodels.fragmentviewmodel.LoginViewModel2;

public final class SignUpResultCallback implements LoginViewModel2.Callback {
    public final SignUpTermsConsentFragment fragment;

    public SignUpResultCallback(final SignUpTermsConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompleted() {
        this.fragment.updateSignUpButton(true);
        this.fragment.binding.frameLayout.setVisibility(View.GONE);
        // requireContext throws if the fragment is no longer attached when the callback fires.
        DialogUtils.showErrorDialog(this.fragment.requireContext(), this.fragment.errorMessage, false);
    }
}
