/*
 * Checks the trimmed last name on every change and shows the result on editFieldThree and
 * titleLabel in the fragment's headerSection binding. The message text is set on every change, but
 * only an enabled field has its label visibility and background updated. An invalid name gets the
 * error background; a valid one gets the plain edit background in edit mode, and otherwise
 * UserProfileFragment.DEFAULT_FLAG as its background resource.
 */
package com.norsazo.views.fragments.userprofile;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.norsazo.es.procolor.R;
import com.norsazo.utils.ValidationUtils;

/**
 * Validates the last name field (editFieldThree) on each edit, showing a required or invalid-name
 * message in its error label (titleLabel) while the field can be edited.
 */
public final class LastNameTextWatcher implements TextWatcher {
    public final UserProfileFragment fragment;

    public LastNameTextWatcher(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        String name = text.toString().trim();
        // A name is invalid when it is empty after trimming or fails
        // ValidationUtils.isLettersOnly; for example "  " trims to empty and is invalid.
        boolean invalid = TextUtils.isEmpty(name) || !ValidationUtils.isLettersOnly(name);
        // The message is picked even while the field is disabled, so the label already holds the
        // right text once editing starts: an empty name selects newsletter_required_msg, anything
        // else Login_error_invalid_name.
        fragment.binding.headerSection.titleLabel.setText(fragment.localize(
                TextUtils.isEmpty(name) ? "newsletter_required_msg" : "Login_error_invalid_name"));
        // A disabled field keeps its current label visibility and background.
        if (!fragment.binding.headerSection.editFieldThree.isEnabled()) {
            return;
        }
        fragment.binding.headerSection.titleLabel.setVisibility(invalid ? View.VISIBLE : View.GONE);
        if (invalid) {
            fragment.binding.headerSection.editFieldThree.setBackgroundResource(R.drawable.edit_text_error_background);
        } else {
            fragment.binding.headerSection.editFieldThree.setBackgroundResource(
                    fragment.isEditing ? R.drawable.edit_text_background : UserProfileFragment.DEFAULT_FLAG);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }
}
