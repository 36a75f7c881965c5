package com.norsazo.utils;

import android.view.View;

import com.norsazo.viewmodels.fragmentviewmodel.LoginProgressMarker;
import com.norsazo.views.fragments.login.SignUpResultCallback;

import io.reactivex.functions.Action;

/**
 * Runs when the sign-up request is over (kind 0): the undoing of what androidx.room.a0 kind 0 does
 * when it starts, so the sign-up buttons work again and the progress layout goes away. target is
 * the request's SubscriptionUtils.ProfileMarker (a LoginProgressMarker around a
 * SignUpResultCallback).
 */
public final class RegisterHandler implements Action {

    public final Object target;
    public final int kind;

    public RegisterHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        SubscriptionUtils.ProfileMarker marker = (SubscriptionUtils.ProfileMarker) target;
        SignUpResultCallback callback = (SignUpResultCallback) ((LoginProgressMarker) marker).callback;
        callback.fragment.updateSignUpButton(true);
        callback.fragment.binding.frameLayout.setVisibility(View.GONE);
    }
}
