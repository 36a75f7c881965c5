/*
 * Passes its captured position to ActionFragment.openColourTool; the static ActionAdapter.listener
 * must hold that fragment when clicked.
 */
package com.norsazo.adapters;

import android.view.View;

import com.norsazo.views.fragments.ActionFragment;

public final class SelectPositionListener implements View.OnClickListener {
    public final int position;
    public SelectPositionListener(final int position) {
        this.position = position;
    }
    @Override
    public void onClick(final View v) {
        ((ActionFragment) ActionAdapter.listener).openColourTool(this.position);
    }
}
