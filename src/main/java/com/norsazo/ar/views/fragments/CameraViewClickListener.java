/*
 * Forwards each click to CameraFragment's gallery or help handler, chosen by the kind set at
 * construction, passing the fragment and the clicked view.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

public final class CameraViewClickListener implements View.OnClickListener {
  public final int kind;
  public final CameraFragment fragment;

  public CameraViewClickListener(CameraFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        CameraFragment.onGalleryClick(fragment, v);
        return;
      // Every nonzero kind shows help.
      default:
        CameraFragment.onHelpClick(fragment, v);
        return;
    }
  }
}
