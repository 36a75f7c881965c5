/*
 * Validates the required name field as the user types. beforeTextChanged removes the field's
 * background. onTextChanged then chooses an error or normal background and a message: a required
 * message when the trimmed text is empty, and an invalid-name check through
 * ValidationUtils.isLettersOnly otherwise. personalBinding and binding.headerSection are the same
 * binding object, so labelEight is one message view reached under two names. Later steps in a call
 * overwrite earlier ones.
 */
package com.norsazo.views.fragments.userprofile;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.norsazo.es.procolor.R;
import com.norsazo.utils.StringUtils;
import com.norsazo.utils.ValidationUtils;

public final class NameTextWatcher implements TextWatcher {
    public final UserProfileFragment fragment;

    public NameTextWatcher(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Trimming makes whitespace-only input such as "   " count as empty, so it takes the
        // required-field path.
        String name = text.toString().trim();
        boolean isEmpty = StringUtils.isEmpty(name);
        int errorVisibility = View.GONE;
        // Error styling applies only while the field is enabled, which applyEditMode ties to edit
        // mode.
        if (isEmpty && this.fragment.personalBinding.editFieldFive.isEnabled()) {
            this.fragment.personalBinding.editFieldFive.setHint(this.fragment.localize("login_enter_title_text"));
            this.fragment.personalBinding.labelEight.setText(this.fragment.localize("newsletter_required_msg"));
            this.fragment.binding.headerSection.labelEight.setVisibility(View.VISIBLE);
            this.fragment.binding.headerSection.editFieldFive.setBackgroundResource(R.drawable.edit_text_error_background);
        } else {
            this.fragment.binding.headerSection.labelEight.setVisibility(View.GONE);
            if (this.fragment.isEditing) {
                this.fragment.binding.headerSection.editFieldFive.setBackgroundResource(R.drawable.edit_text_background);
            } else {
                // Outside edit mode, resource 0 removes the background, so the field reads as
                // plain text.
                this.fragment.binding.headerSection.editFieldFive.setBackgroundResource(0);
            }
        }

        // This second pass fixes the final message text and visibility for labelEight, overriding
        // whatever the first block set.
        if (TextUtils.isEmpty(name)) {
            applyRequiredState(true);
        } else {
            applyRequiredState(false);
            if (!ValidationUtils.isLettersOnly(name)) {
                errorVisibility = View.VISIBLE;
            }

            // For "Ana" the invalid-name text is set but stays hidden (GONE). It shows only when
            // isLettersOnly returns false and the field is enabled.
            this.fragment.personalBinding.labelEight.setText(this.fragment.localize("Login_error_invalid_name"));
            if (this.fragment.personalBinding.editFieldFive.isEnabled()) {
                this.fragment.binding.headerSection.labelEight.setVisibility(errorVisibility);
            }
        }

    }

    // Shows or hides the "required" message below the name field.
    private void applyRequiredState(boolean isRequired) {
        int visibility = isRequired ? View.VISIBLE : View.GONE;
        this.fragment.personalBinding.labelEight.setText(this.fragment.localize("newsletter_required_msg"));
        if (this.fragment.personalBinding.editFieldFive.isEnabled()) {
            this.fragment.binding.headerSection.labelEight.setVisibility(visibility);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // Runs before every change, so onTextChanged always starts from no background and picks
        // one afresh.
        this.fragment.binding.headerSection.editFieldFive.setBackgroundResource(0);
    }
}
