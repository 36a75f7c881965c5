package com.norsazo.ar.views.fragments;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

/**
 * kind 0 needs a CameraFragment.CaptureCallback owner and a Bitmap. Any other kind needs a CameraFragment owner
 * and a Long.
 */
public final class FragmentResultConsumer implements Consumer {
  public final int kind;
  public final Object fragment;

  public FragmentResultConsumer(Object fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object arg) {
    switch (kind) {
      case 0:
        CameraFragment.CaptureCallback.handleBitmap((CameraFragment.CaptureCallback) fragment, (Bitmap) arg);
        return;
      default:
        CameraFragment.onTimerTick((CameraFragment) fragment, (Long) arg);
        return;
    }
  }
}
