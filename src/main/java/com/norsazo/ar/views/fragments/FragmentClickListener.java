/*
 * Forwards each click to an ArFragment or RecentColoursBottomSheetFragment handler by kind. The
 * owner is a plain Fragment cast on each click, so its type must match the kind.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentClickListener implements View.OnClickListener {
  public final int kind;
  public final Fragment fragment;

  public FragmentClickListener(Fragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View arg) {
    switch (kind) {
      case 0:
        ArFragment.onResetClick((ArFragment) fragment, arg);
        return;
      case 1:
        ArFragment.onShareClick((ArFragment) fragment, arg);
        return;
      // Kinds other than 0 and 1 close the recent colours sheet.
      default:
        RecentColoursBottomSheetFragment.onCloseClick((RecentColoursBottomSheetFragment) fragment, arg);
        return;
    }
  }
}
