/*
 * Forwards each click and its view to a static ArFragment handler chosen by the kind fixed at
 * construction.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

public final class ArButtonClickListener implements View.OnClickListener {
  public final int kind;
  public final ArFragment fragment;

  public ArButtonClickListener(ArFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View arg) {
    switch (kind) {
      case 0:
        ArFragment.onAddColourClick(fragment, arg);
        return;
      // Any kind other than 0, negatives included, opens info.
      default:
        ArFragment.onInfoClick(fragment, arg);
        return;
    }
  }
}
