/*
 * Runnable that runs ArFragment.onDelayedAction for kind 0 and onPostedAction for any other kind,
 * each on the fragment captured at construction.
 */
package com.norsazo.ar.views.fragments;

// Runs the AR fragment action selected by kind.
public final class ArRunnable implements Runnable {
    public final int kind;
    public final ArFragment fragment;

    public ArRunnable(ArFragment arFragment, int kind) {
        this.kind = kind;
        this.fragment = arFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ArFragment.onDelayedAction(this.fragment);
                return;
            default:
                ArFragment.onPostedAction(this.fragment);
                return;
        }
    }
}
