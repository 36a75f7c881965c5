package com.norsazo.utils;

import android.view.View;

import com.norsazo.viewmodels.fragmentviewmodel.LoginCallbackAdapter;
import com.norsazo.views.fragments.login.ForgotPasswordCallback;
import com.norsazo.views.fragments.login.ForgotPasswordFragment;

import io.reactivex.functions.Action;

/**
 * Runs when the forgot-password request is over, whatever its outcome (kind 0): the progress
 * layout goes away. target is the request's LoginHelper.TokenMarker (see SubscribeHandler).
 */
public final class FinallyAction implements Action {

    public final Object target;
    public final int kind;

    public FinallyAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        LoginHelper.TokenMarker tokenMarker = (LoginHelper.TokenMarker) target;
        ForgotPasswordFragment fragment = ((ForgotPasswordCallback) ((LoginCallbackAdapter) tokenMarker).loginListener).fragment;
        fragment.binding.container.setVisibility(View.GONE);
    }
}
