package com.norsazo.utils;

import com.norsazo.model.profile.ProfileRegistrationData;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Receives the updated profile: it is kept (see LoginHelper.saveProfile) and handed to the
 * listener; a failure is handed on as it is.
 */
public final class ProfileUpdateObserver extends DisposableSingleObserver<ProfileRegistrationData> {

    public final LoginHelper loginHelper;
    public final LoginHelper.ProfileListener listener;

    public ProfileUpdateObserver(LoginHelper loginHelper, LoginHelper.ProfileListener listener) {
        this.loginHelper = loginHelper;
        this.listener = listener;
    }

    @Override
    public void onSuccess(ProfileRegistrationData data) {
        loginHelper.saveProfile(data);
        listener.onRegistered(data);
    }

    @Override
    public void onError(Throwable error) {
        listener.onError(error);
    }
}
