/*
 * Forwards each click to ArFragment's settings or close handler, chosen by the kind fixed at
 * construction and passed the fragment and the view.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

public final class ArToggleClickListener implements View.OnClickListener {
  public final int kind;
  public final ArFragment fragment;

  public ArToggleClickListener(ArFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        ArFragment.onSettingsClick(fragment, v);
        return;
      // Any nonzero kind closes.
      default:
        ArFragment.onCloseClick(fragment, v);
        return;
    }
  }
}
