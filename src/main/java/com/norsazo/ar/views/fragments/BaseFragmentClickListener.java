/*
 * Forwards each click to a static handler chosen by kind. The owner is held as a BaseFragment and
 * cast on each click, so its type must match the kind.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

import com.norsazo.framework.base.BaseFragment;

public final class BaseFragmentClickListener implements View.OnClickListener {
  public final int kind;
  public final BaseFragment fragment;

  public BaseFragmentClickListener(BaseFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View arg) {
    switch (kind) {
      case 0:
        ArFragment.onCaptureClick((ArFragment) fragment, arg);
        return;
      case 1:
        ArFragment.onSaveClick((ArFragment) fragment, arg);
        return;
      // Kinds other than 0 and 1 need a CameraFragment owner.
      default:
        CameraFragment.onCloseClick((CameraFragment) fragment, arg);
        return;
    }
  }
}
