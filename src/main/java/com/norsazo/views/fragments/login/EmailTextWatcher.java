/*
 * TextWatcher for a LoginFragment input. On every change it hides hintText and resets inputField
 * to the normal edit-text background. It enables the sign-in button only when both the changed
 * text and binding.emailInput's current text are non-empty.
 */
package com.norsazo.views.fragments.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.norsazo.es.procolor.R;

import java.util.Objects;

public final class EmailTextWatcher implements TextWatcher {
    public final LoginFragment fragment;

    public EmailTextWatcher(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.fragment.binding.hintText.setVisibility(View.GONE);
        this.fragment.binding.inputField.setBackgroundResource(R.drawable.edit_text_background);
        // Objects.requireNonNull throws a NullPointerException if emailInput returns null text.
        String text = Objects.requireNonNull(this.fragment.binding.emailInput.getText()).toString();
        String email = charSequence.toString();
        LoginFragment fragment = this.fragment;
        boolean isMissingEmail = android.text.TextUtils.isEmpty(email);
        boolean isMissingPassword = TextUtils.isEmpty(text);
        // For example, changed text "a" with emailInput empty gives false; both filled gives true.
        fragment.setSignInButtonEnabled(!isMissingEmail && !isMissingPassword);
    }
}
