/*
 * Keeps SignUpFragment in step with its emailField, which receives the password: each edit stores
 * the password, clears its error styling, refreshes the confirm button and then redraws three
 * check icons from the userData password checks.
 */
package com.norsazo.views.fragments.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.norsazo.es.procolor.R;

public final class PasswordTextWatcher2 implements TextWatcher {
    public final SignUpFragment fragment;

    public PasswordTextWatcher2(final SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        this.fragment.userData.setPassword(s.toString());
        this.fragment.binding.emailField.setBackgroundResource(R.drawable.edit_text_background);
        this.fragment.binding.errorText.setVisibility(View.GONE);
        // The button only needs non-empty fields; the password criteria below do not gate it.
        this.fragment.updateSignUpButton();
        //Show a check icon for each password criterion that is met
        this.fragment.binding.includedHeader.firstIcon.setVisibility(View.INVISIBLE);
        // All icons are hidden first so a criterion that stops holding, such as a deleted capital
        // letter, loses its check; INVISIBLE keeps the layout space.
        this.fragment.binding.includedHeader.thirdIcon.setVisibility(View.INVISIBLE);
        this.fragment.binding.includedHeader.secondIcon.setVisibility(View.INVISIBLE);
        // An empty password leaves all three icons hidden without running the checks.
        if (!this.fragment.userData.isPasswordEmpty()) {
            if (this.fragment.userData.passwordCapitalLetterCheck()) {
                this.fragment.binding.includedHeader.firstIcon.setVisibility(View.VISIBLE);
            }
            if (this.fragment.userData.passwordSpecialCharCheck()) {
                this.fragment.binding.includedHeader.thirdIcon.setVisibility(View.VISIBLE);
            }
            if (this.fragment.userData.passwordMinCharCheck()) {
                this.fragment.binding.includedHeader.secondIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
