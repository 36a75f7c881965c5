package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.utils.AuthManager;
import com.norsazo.utils.LoginHelper;

/**
 * The marker of an account request that reports to a login callback (a LoginCallbackAdapter):
 * the request's start and end steps reach the callback's screen through it.
 */
public final class TokenViewModel implements LoginHelper.TokenMarker {

    public final AuthManager.LoginCallback loginListener;

    public TokenViewModel(AuthManager.LoginCallback loginListener) {
        this.loginListener = loginListener;
    }
}
