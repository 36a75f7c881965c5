/*
 * Forwards each click to one of three static CameraFragment handlers (capture, flash or camera
 * switch), picked by the kind fixed at construction.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

public final class CameraClickListener2 implements View.OnClickListener {

  public final CameraFragment fragment;
  public final int kind;

  public CameraClickListener2(CameraFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        CameraFragment.onCaptureClick(fragment, v);
        return;
      case 1:
        CameraFragment.onFlashClick(fragment, v);
        return;
      // Kinds other than 0 and 1, negatives included, switch the camera.
      default:
        CameraFragment.onSwitchCameraClick(fragment, v);
        return;
    }
  }
}
