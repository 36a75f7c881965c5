/*
 * Runnable that calls a static ArFragment handler on the captured fragment: onNavigationAction for
 * kind 0 and onNavigationReset for every other kind, so one class serves both posted tasks.
 */
package com.norsazo.ar.views.fragments;

// Runs the AR fragment action selected by kind.
public final class ArNavigationRunnable implements Runnable {
    public final int kind;
    public final ArFragment fragment;

    public ArNavigationRunnable(ArFragment arFragment, int kind) {
        this.kind = kind;
        this.fragment = arFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ArFragment.onNavigationAction(this.fragment);
                return;
            default:
                ArFragment.onNavigationReset(this.fragment);
                return;
        }
    }
}
