/*
 * Forwards each click to ArFragment's undo or redo handler, chosen by the kind fixed at
 * construction and passed the fragment and the view.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

public final class ArFragmentClickListener implements View.OnClickListener {
  public final int kind;
  public final ArFragment fragment;

  public ArFragmentClickListener(ArFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        ArFragment.onUndoClick(fragment, v);
        return;
      // Every nonzero kind goes to redo.
      default:
        ArFragment.onRedoClick(fragment, v);
        return;
    }
  }
}
