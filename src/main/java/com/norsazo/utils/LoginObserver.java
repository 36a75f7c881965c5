/*
 * Turns the sign-in result into stored session data, then tells the listener onSuccess or
 * onFailure. Only the first element of the response list is read.
 */
package com.norsazo.utils;

import com.norsazo.model.profile.LoginResponseData;
import com.norsazo.persistance.SharedPreferenceManager;

import java.util.List;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Receives the sign-in response: keeps the session (session id and refresh token in the encrypted
 * preferences, the user id in norsazo_preferences) and tells the listener.
 */
public final class LoginObserver extends DisposableSingleObserver<List<LoginResponseData>> {

    public final LoginHelper loginHelper;
    public final LoginHelper.LoginListener listener;

    public LoginObserver(LoginHelper loginHelper, LoginHelper.LoginListener listener) {
        this.loginHelper = loginHelper;
        this.listener = listener;
    }

    @Override
    public void onSuccess(List<LoginResponseData> responses) {
        // An empty list or a null first element gives onFailure, and the stored session and user
        // id are left untouched.
        if (responses == null || responses.isEmpty() || responses.get(0) == null) {
            listener.onFailure();
            return;
        }
        LoginResponseData session = responses.get(0);
        loginHelper.saveSession(session.sessionId, session.refreshToken);
        // A null userId keeps whatever user id was stored before, yet the sign-in still counts as
        // a success.
        if (session.userId != null) {
            new SharedPreferenceManager(loginHelper.context, "norsazo_preferences", 0).setString("user_id", session.userId);
        }
        // The whole list goes to the listener, not just the saved first element, and only after
        // the session has been stored.
        listener.onSuccess(responses);
    }

    @Override
    public void onError(Throwable error) {
        listener.onFailure();
    }
}
