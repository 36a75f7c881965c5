/*
 * Routes a view click by action: 0 passes the stored AlertDialogHelper and the view to
 * ArFragment.onDialogClick, and any other value passes the stored CameraFragment to
 * CameraFragment.onViewClicked.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

import com.norsazo.framework.base.AlertDialogHelper;

public final class ViewClickListener implements View.OnClickListener {
    // Selects which of the callbacks below this listener runs.
    public final int action;
    /**
     * An AlertDialogHelper for action 0, a CameraFragment otherwise.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            ArFragment.onDialogClick((AlertDialogHelper) this.target, view);
        } else {
            CameraFragment.onViewClicked((CameraFragment) this.target, view);
        }
    }

    public ViewClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
