package com.norsazo.viewmodels.fragmentviewmodel;

/**
 * Only stores the LoginResultCallback it is given; it declares no callback methods itself.
 */
public final class LoginCallbackAdapter implements com.norsazo.utils.AuthManager.LoginCallback {
    public final AuthViewModel.LoginListener loginListener;

    public LoginCallbackAdapter(com.norsazo.views.fragments.login.LoginResultCallback loginListener) {
        this.loginListener = loginListener;
    }
}
