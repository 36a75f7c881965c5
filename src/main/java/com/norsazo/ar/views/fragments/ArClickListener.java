/*
 * Forwards each click and its view to a static ArFragment handler, back or help, chosen by the
 * kind fixed at construction.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

public final class ArClickListener implements View.OnClickListener {
  public final int kind;
  public final ArFragment fragment;

  public ArClickListener(ArFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View arg) {
    switch (kind) {
      case 0:
        ArFragment.onBackClick(fragment, arg);
        return;
      // Any nonzero kind means help.
      default:
        ArFragment.onHelpClick(fragment, arg);
        return;
    }
  }
}
