/*
 * Checks the RadioButton with id button inside the clicked view for every kind except 0, which
 * does nothing. setChecked(true) never unchecks, so repeated clicks keep the button selected.
 */
package com.norsazo.views.fragments.colours;

import android.view.View;
import android.widget.RadioButton;

import com.norsazo.es.procolor.R;

public final class RadioSelectListener implements View.OnClickListener {
    public final int kind;

    public RadioSelectListener(final int boething) {
        this.kind = boething;
    }

    @Override
    public void onClick(final View clicked) {
        switch (this.kind) {
            case 0:
            break;

            default:
                // findViewById searches the clicked view and its children.
                final RadioButton radioButton = clicked.findViewById(R.id.button);

                radioButton.setChecked(true);
            break;
        }
    }
}
