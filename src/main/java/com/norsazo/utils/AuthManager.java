package com.norsazo.utils;

import android.content.Context;

/**
 * The account requests of the sign-in screens (LoginHelper) for the view models, and the type
 * their callbacks share.
 */
public final class AuthManager {

    /** What an account request reports to; it is the request's LoginHelper.TokenMarker. */
    public interface LoginCallback extends LoginHelper.TokenMarker {
    }

    private static AuthManager instance;

    public final LoginHelper loginHelper;

    private AuthManager(Context context) {
        this.loginHelper = LoginHelper.getInstance(context.getApplicationContext());
    }

    public static synchronized AuthManager getInstance(Context context) {
        if (instance == null) instance = new AuthManager(context);
        return instance;
    }

    public boolean isLoggedIn() {
        return loginHelper.isLoggedIn();
    }
}
