/*
 * Holds a ForgotPasswordFragment and an email address as an AuthViewModel.LoginListener, adding
 * nothing beyond the constructor that stores them.
 */
package com.norsazo.views.fragments.login;

import com.norsazo.viewmodels.fragmentviewmodel.AuthViewModel;

public final class ForgotPasswordCallback implements AuthViewModel.LoginListener {
    public final ForgotPasswordFragment fragment;
    public final String email;

    public ForgotPasswordCallback(ForgotPasswordFragment forgotPasswordFragment, String email) {
        this.fragment = forgotPasswordFragment;
        this.email = email;
    }

}
