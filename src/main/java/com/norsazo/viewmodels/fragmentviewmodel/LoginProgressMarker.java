package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.utils.SubscriptionUtils;

/**
 * The marker of a sign-up request in progress: it carries the screen's callback, whose screen the
 * request's start and end steps (androidx.room.a0 kind 0, RegisterHandler) update.
 */
public abstract class LoginProgressMarker implements SubscriptionUtils.ProfileMarker {

    public final LoginViewModel2.Callback callback;

    protected LoginProgressMarker(LoginViewModel2.Callback callback) {
        this.callback = callback;
    }
}
