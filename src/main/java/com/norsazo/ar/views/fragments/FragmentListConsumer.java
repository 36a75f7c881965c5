/*
 * Hands an emitted list to a fragment's load handler chosen by kind. Both the BaseFragment owner
 * and the emitted value are cast on each call.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.framework.base.BaseFragment;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class FragmentListConsumer implements Consumer {
  public final int kind;
  public final BaseFragment fragment;

  public FragmentListConsumer(BaseFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object arg) {
    switch (kind) {
      // Kinds 0 to 2 need a CameraFragment owner, and any other kind needs an ArFragment.
      case 0:
        CameraFragment.onColoursLoaded((CameraFragment) fragment, (List) arg);
        return;
      case 1:
        CameraFragment.onCollectionsLoaded((CameraFragment) fragment, (List) arg);
        return;
      case 2:
        CameraFragment.onRecentColoursLoaded((CameraFragment) fragment, (List) arg);
        return;
      default:
        ArFragment.onColoursLoaded((ArFragment) fragment, (List) arg);
        return;
    }
  }
}
