/*
 * Watches ForgotPasswordFragment's searchEditText. Typing resets the field's background and hides
 * titleText, and after each change the send button is enabled exactly when the text is non-empty.
 */
package com.norsazo.views.fragments.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.norsazo.es.procolor.R;

public final class ForgotPasswordTextWatcher implements TextWatcher {
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordTextWatcher(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int length = editable.length();
        // Length counts whitespace, so a single space enables the button.
        this.fragment.setSignInEnabled(length > 0);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.fragment.binding.searchEditText.setBackgroundResource(R.drawable.edit_text_background);
        // titleText carries the newsletter_Invalid_email text, so any edit hides it.
        this.fragment.binding.titleText.setVisibility(View.GONE);
    }
}
