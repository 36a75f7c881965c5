/*
 * Click listener that passes the captured fragment and the clicked view to
 * CameraFragment.onViewClicked for kind 0, and to onOptionClicked for any other kind.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

// Forwards clicks to the camera fragment handler selected by kind.
public final class CameraClickListener implements View.OnClickListener {
    public final int kind;
    public final CameraFragment fragment;

    public CameraClickListener(CameraFragment cameraFragment, int kind) {
        this.kind = kind;
        this.fragment = cameraFragment;
    }

    @Override
    public final void onClick(View view) {
        // The kind is fixed at construction, so each handler needs its own listener instance.
        switch (this.kind) {
            case 0:
                CameraFragment.onViewClicked(this.fragment, view);
                return;
            default:
                CameraFragment.onOptionClicked(this.fragment, view);
                return;
        }
    }
}
