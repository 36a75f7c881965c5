package com.norsazo.views.fragments.login;

import android.view.KeyEvent;
import android.view.View;

/**
 * This class is implemented to clear the focus of the password field when the user presses enter
 **/
public final class EnterKeyListener implements View.OnKeyListener {
    public final SignUpFragment fragment;

    public EnterKeyListener(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * emailField holds the password, per its hint in SignUpFragment. Only ACTION_DOWN is consumed,
     * so one press clears focus once and the matching ACTION_UP passes through.
     */
    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            this.fragment.binding.emailField.clearFocus();
            return true;
        }
        return false;
    }

}
