package com.norsazo.ar.views.fragments;

/**
 * kind 0 needs a CameraFragment.HintTimerTask owner, and any other kind needs a ColorPickerARFragment. The
 * cast happens on every run.
 */
public final class FragmentRunnable implements Runnable {
  public final int kind;
  public final Object fragment;

  public FragmentRunnable(Object fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        CameraFragment.HintTimerTask.runScheduledTask((CameraFragment.HintTimerTask) fragment);
        return;
      default:
        ColorPickerARFragment.updatePickerState((ColorPickerARFragment) fragment);
        return;
    }
  }
}
