/*
 * Keeps SignUpFragment in step with its inputField: each edit stores the text as the email, clears
 * the error styling and refreshes the confirm button.
 */
package com.norsazo.views.fragments.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.norsazo.es.procolor.R;

public final class EmailTextWatcher2 implements TextWatcher {
    public final SignUpFragment fragment;

    public EmailTextWatcher2(final SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        this.fragment.userData.setEmail(s.toString());
        this.fragment.binding.inputField.setBackgroundResource(R.drawable.edit_text_background);
        this.fragment.binding.headingText.setVisibility(View.GONE);
        // Runs after setEmail so it sees the new value; it enables the button only when name,
        // email and password are all non-empty.
        this.fragment.updateSignUpButton();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
