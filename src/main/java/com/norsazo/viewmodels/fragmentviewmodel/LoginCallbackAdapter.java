package com.norsazo.viewmodels.fragmentviewmodel;

/**
 * Only stores the login listener it is given (the forgot-password screen's
 * ForgotPasswordCallback); it declares no callback methods itself.
 */
public final class LoginCallbackAdapter implements ResetCallback {
    public final AuthViewModel.LoginListener loginListener;

    public LoginCallbackAdapter(AuthViewModel.LoginListener loginListener) {
        this.loginListener = loginListener;
    }
}
