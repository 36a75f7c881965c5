package com.norsazo.utils;

import com.norsazo.model.profile.ProfileRegistrationData;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Receives the answer to a request about the account (resending the verification e-mail): a
 * profile in the answer is handed to the listener, a failure is handed on as it is.
 */
public final class ProfileObserver extends DisposableSingleObserver<Object> {

    public final LoginHelper loginHelper;
    public final LoginHelper.ProfileListener listener;

    public ProfileObserver(LoginHelper loginHelper, LoginHelper.ProfileListener listener) {
        this.loginHelper = loginHelper;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object response) {
        if (response instanceof ProfileRegistrationData) {
            listener.onRegistered((ProfileRegistrationData) response);
        }
    }

    @Override
    public void onError(Throwable error) {
        listener.onError(error);
    }
}
