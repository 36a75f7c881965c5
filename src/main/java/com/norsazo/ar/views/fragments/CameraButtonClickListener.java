/*
 * Forwards each click to CameraFragment's save or retake handler, chosen by the kind fixed at
 * construction, with the fragment and the clicked view.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

public final class CameraButtonClickListener implements View.OnClickListener {
  public final int kind;
  public final CameraFragment fragment;

  public CameraButtonClickListener(CameraFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        CameraFragment.onSaveClick(fragment, v);
        return;
      // Any nonzero kind retakes.
      default:
        CameraFragment.onRetakeClick(fragment, v);
        return;
    }
  }
}
