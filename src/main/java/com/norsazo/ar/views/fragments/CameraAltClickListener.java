/*
 * Click listener that passes the captured fragment and the clicked view to
 * CameraFragment.onAltViewClicked for kind 0, and to onAltOptionClicked for any other kind.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

// Forwards clicks to the camera fragment handler selected by kind.
public final class CameraAltClickListener implements View.OnClickListener {
    public final int kind;
    public final CameraFragment fragment;

    public CameraAltClickListener(CameraFragment cameraFragment, int kind) {
        this.kind = kind;
        this.fragment = cameraFragment;
    }

    @Override
    public final void onClick(View view) {
        // The kind is fixed at construction, so each handler needs its own listener instance.
        switch (this.kind) {
            case 0:
                CameraFragment.onAltViewClicked(this.fragment, view);
                return;
            default:
                CameraFragment.onAltOptionClicked(this.fragment, view);
                return;
        }
    }
}
