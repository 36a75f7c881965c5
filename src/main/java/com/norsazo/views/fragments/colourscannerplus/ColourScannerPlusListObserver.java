package com.norsazo.views.fragments.colourscannerplus;

import android.view.View;

import com.norsazo.utils.StringUtils;

import java.util.List;

/**
 * Receives the colour list used for sampling the seed points.
 */
public final class ColourScannerPlusListObserver extends io.reactivex.observers.DisposableObserver {
    public final ColourScannerPlusFragment fragment;

    /**
     * Constructor that takes as its parameter the parent fragment.
     *
     * @param fragment The parent fragment.
     */
    public ColourScannerPlusListObserver(ColourScannerPlusFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Stores the received colours in a static field and, when the list is not empty and the
     * image is ready, calls sampleSeedPoints. Hides the progress view afterwards.
     */
    @Override
    public final void onNext(Object allColours) {
        // The palette is stored in a static field, so every instance of the fragment shares it.
        ColourScannerPlusFragment.colourPalette = (List) allColours;
        if (!StringUtils.isEmpty(ColourScannerPlusFragment.colourPalette)) {
            fragment.isSamplingEnabled = true;
            // Sampling waits for the scaled bitmap, and isSamplingEnabled records that colours are
            // ready.
            if (fragment.workingBitmap != null) {
                ColourScannerPlusFragment.sampleSeedPoints(fragment);
            }
        }
        // The progress view is hidden even when the received list is empty.
        fragment.binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * No action is taken here.
     */
    @Override
    public final void onError(Throwable e) {

    }

    /**
     * No action is taken here.
     */
    @Override
    public final void onComplete() {
    }
}
