/*
 * Dialog dismiss callback that passes the captured camera fragment and both strings, in their
 * given order, to CameraFragment.onPositiveAction for kind 0 or to onAlternateAction for any other
 * kind.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.utils.DialogUtils;

// Forwards the dialog callback to the camera handler selected by kind.
public final class CameraActionCallback implements DialogUtils.DismissCallback {
    public final int kind;
    public final CameraFragment fragment;
    public final String first;
    public final String second;

    public CameraActionCallback(CameraFragment cameraFragment, String first, String second, int kind) {
        this.kind = kind;
        this.fragment = cameraFragment;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onDismiss() {
        // Any kind other than 0 takes the alternate path, so callers must pass exactly 0 to get
        // onPositiveAction.
        switch (this.kind) {
            case 0:
                CameraFragment.onPositiveAction(this.fragment, this.first, this.second);
                return;
            default:
                CameraFragment.onAlternateAction(this.fragment, this.first, this.second);
                return;
        }
    }
}
