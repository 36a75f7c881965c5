package com.norsazo.utils;

import android.view.View;

import com.norsazo.viewmodels.fragmentviewmodel.LoginCallbackAdapter;
import com.norsazo.views.fragments.login.ForgotPasswordCallback;
import com.norsazo.views.fragments.login.ForgotPasswordFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Runs when the forgot-password request starts (kind 0): sign-in is turned off and the progress
 * layout shown until the request succeeds or fails. target is the request's LoginHelper.TokenMarker
 * (a LoginCallbackAdapter around a ForgotPasswordCallback).
 */
public final class SubscribeHandler implements Consumer<Disposable> {

    public final Object target;
    public final int kind;

    public SubscribeHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Disposable disposable) {
        LoginHelper.TokenMarker tokenMarker = (LoginHelper.TokenMarker) target;
        ForgotPasswordFragment fragment = ((ForgotPasswordCallback) ((LoginCallbackAdapter) tokenMarker).loginListener).fragment;
        fragment.setSignInEnabled(false);
        fragment.binding.container.setVisibility(View.VISIBLE);
    }
}
