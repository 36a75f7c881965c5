/*
 * Flips the checkbox with id checkbox each time a row is clicked. A click on a SimpleTextView is
 * looked up through its parent, so tapping the label text and tapping the row toggle the same box.
 */
package com.norsazo.views.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.adyen.threeds2.R;
import com.norsazo.framework.base.SimpleTextView;

public final class CheckboxToggleListener implements View.OnClickListener {
    @Override
    public void onClick(final View clicked) {
        final AppCompatCheckBox checkBox;
        if (clicked instanceof SimpleTextView) {
            // findViewById on the parent searches the parent and its children, so the label must
            // sit directly inside the view that holds the checkbox.
            checkBox = (AppCompatCheckBox) ((View) clicked.getParent()).findViewById(R.id.checkbox);
        } else {
            checkBox = (AppCompatCheckBox) clicked.findViewById(R.id.checkbox);
        }

        if (checkBox.isChecked()) {
            checkBox.setChecked(false);
        } else {
            checkBox.setChecked(true);
        }
    }
}
