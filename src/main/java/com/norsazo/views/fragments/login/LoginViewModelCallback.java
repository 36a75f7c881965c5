/*
 * Holds a LoginFragment as a LoginViewModel.LoginViewModelListener and declares nothing beyond
 * storing it.
 */
package com.norsazo.views.fragments.login;

import com.norsazo.viewmodels.fragmentviewmodel.LoginViewModel;

public final class LoginViewModelCallback implements LoginViewModel.LoginViewModelListener {

    public final LoginFragment fragment;

    public LoginViewModelCallback(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }
}
