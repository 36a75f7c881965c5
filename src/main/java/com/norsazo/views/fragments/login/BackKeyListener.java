/*
 * Forwards the back key from a view to LoginFragment.onBackPressed and returns its result, so the
 * fragment decides whether the event is consumed. Every other key returns false and gets the
 * view's default handling.
 */
package com.norsazo.views.fragments.login;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {
    public final LoginFragment fragment;

    public BackKeyListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return this.fragment.onBackPressed();
        }
        return false;
    }
}
