/*
 * TextWatcher for a LoginFragment input that mirrors EmailTextWatcher with the fields swapped.
 * Each change hides labelText and resets emailInput to the normal edit-text background. Sign-in is
 * enabled only when both the changed text and inputField's current text are non-empty.
 */
package com.norsazo.views.fragments.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.norsazo.es.procolor.R;

import java.util.Objects;

public final class PasswordTextWatcher implements TextWatcher {
    public final LoginFragment fragment;

    public PasswordTextWatcher(LoginFragment fragment) {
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
        this.fragment.binding.labelText.setVisibility(View.GONE);
        this.fragment.binding.emailInput.setBackgroundResource(R.drawable.edit_text_background);
        // requireNonNull throws a NullPointerException if inputField returns null text.
        String text = Objects.requireNonNull(fragment.binding.inputField.getText()).toString();
        String password = charSequence.toString();
        LoginFragment fragment = this.fragment;
        boolean isMissingEmail = TextUtils.isEmpty(text);
        boolean isMissingPassword = TextUtils.isEmpty(password);
        // For example, inputField "x" with changed text "" gives false; both filled gives true.
        fragment.setSignInButtonEnabled(!isMissingEmail && !isMissingPassword);
    }
}
