/*
 * Opens the colour tool at the stored position through the static ActionAdapter.listener, which
 * must hold an ActionFragment when clicked.
 */
package com.norsazo.adapters;

import android.view.View;

import com.norsazo.views.fragments.ActionFragment;

public final class NavigateToPositionListener implements View.OnClickListener {
    public final int position;
    public NavigateToPositionListener(final int position) {
        this.position = position;
    }
    @Override
    public void onClick(final View v) {
        ((ActionFragment) ActionAdapter.listener).openColourTool(this.position);
    }
}
