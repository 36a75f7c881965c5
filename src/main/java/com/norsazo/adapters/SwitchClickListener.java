/*
 * Handles two kinds of clicks: action 0 opens the view-all list for the inspiration section
 * through the static HomeAdapter.host, and any other action toggles a checkbox. The checkbox is
 * found beside a clicked SimpleTextView label or inside the clicked view itself.
 */
package com.norsazo.adapters;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.adyen.threeds2.R;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.LandingHomeItem;
import com.norsazo.views.fragments.ActionFragment;

public final class SwitchClickListener implements View.OnClickListener {


    public final int action;

    public SwitchClickListener(int id) {
        this.action = id;
    }

    @Override
    public void onClick(View v) {
        switch (action) {

            case 0: {
                ((ActionFragment) HomeAdapter.host).openViewAll(LandingHomeItem.ViewType.INSPIRATION.getViewTypeId());
                break;
            }

            default: {
                CompoundButton button;

                // A click on the label toggles the checkbox next to it
                if (v instanceof SimpleTextView) {
                    // The label's parent is searched, so the checkbox must share it; findViewById
                    // returns null when no view has that id, and isChecked then throws
                    // NullPointerException.
                    button = (AppCompatCheckBox) ((View) v.getParent()).findViewById(R.id.checkbox);
                } else {
                    button = (AppCompatCheckBox) v.findViewById(R.id.checkbox);
                }

                if (button.isChecked()) {
                    button.setChecked(false);
                } else {
                    button.setChecked(true);
                }
                break;
            }

        }
    }
}
