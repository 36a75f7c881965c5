/*
 * Keeps SignUpFragment in step with its passwordField, which holds the name hint: each edit stores
 * the text as the name, clears the error styling and refreshes the confirm button.
 */
package com.norsazo.views.fragments.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.norsazo.es.procolor.R;

public final class NameTextWatcher implements TextWatcher {
    public final SignUpFragment fragment;

    public NameTextWatcher(final SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        this.fragment.userData.setName(s.toString());
        this.fragment.binding.passwordField.setBackgroundResource(R.drawable.edit_text_background);
        // hintText carries the invalid-name message, so it is hidden as soon as the user edits.
        this.fragment.binding.hintText.setVisibility(View.GONE);
        this.fragment.updateSignUpButton();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
