/*
 * Keeps the action button's look in step with the project name field: any non-empty text shows the
 * enabled drawable, and empty text shows the disabled one.
 */
package com.norsazo.views.fragments.myideas;

import android.text.Editable;
import android.text.TextWatcher;

import com.norsazo.es.procolor.R;

public final class ProjectNameTextWatcher implements TextWatcher {
    public final NewProjectFragment fragment;

    public ProjectNameTextWatcher(NewProjectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the background changes, and spaces count as text. A name of two spaces shows the
        // enabled look, yet the done tap in NewProjectFragment skips it as blank.
        if (s.length() > 0) {
            fragment.binding.actionButton.setBackground(androidx.core.content.ContextCompat.getDrawable(fragment.getActivity(), R.drawable.ic_project_button_enabled));
        } else {
            fragment.binding.actionButton.setBackground(androidx.core.content.ContextCompat.getDrawable(fragment.getActivity(), R.drawable.ic_project_button_disabled));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
