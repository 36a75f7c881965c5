/*
 * Forwards each click to ArFragment's colour picker or recent colours handler, chosen by the kind
 * fixed at construction, together with the fragment and the view.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

public final class ArViewClickListener implements View.OnClickListener {
  public final int kind;
  public final ArFragment fragment;

  public ArViewClickListener(ArFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View arg) {
    switch (kind) {
      case 0:
        ArFragment.onColourPickerClick(fragment, arg);
        return;
      // Nonzero kinds open recent colours.
      default:
        ArFragment.onRecentColoursClick(fragment, arg);
        return;
    }
  }
}
