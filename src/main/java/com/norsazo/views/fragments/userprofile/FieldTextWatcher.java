package com.norsazo.views.fragments.userprofile;

import android.text.Editable;
import android.text.TextWatcher;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleEditText;

/**
 * Watches one profile field: typing in edit mode takes away an earlier error background, so only
 * the fields still in error keep it.
 */
public final class FieldTextWatcher implements TextWatcher {
    public final UserProfileFragment fragment;
    public final SimpleEditText editText;

    public FieldTextWatcher(UserProfileFragment fragment, SimpleEditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        if (fragment.isEditing && editText.isEnabled()) {
            editText.setBackgroundResource(R.drawable.edit_text_background);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }
}
