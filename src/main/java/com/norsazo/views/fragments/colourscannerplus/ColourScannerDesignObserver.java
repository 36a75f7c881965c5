/*
 * Receives the colour list for the choose-image scanner. When the list is non-empty, it turns on
 * colour matching and samples the seed points if the editable bitmap already exists.
 */
package com.norsazo.views.fragments.colourscannerplus;

import com.norsazo.utils.StringUtils;

import java.util.List;

public final class ColourScannerDesignObserver extends io.reactivex.observers.DisposableObserver {
    public final ColourScannerChooseImageFragment fragment;

    public ColourScannerDesignObserver(ColourScannerChooseImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNext(Object allColours) {
        // Static, so the list is shared by every fragment instance and is replaced even when it is
        // empty.
        ColourScannerChooseImageFragment.allColours = (List) allColours;
        if (!StringUtils.isEmpty(ColourScannerChooseImageFragment.allColours)) {
            fragment.colourMatchingEnabled = true;
            if (fragment.editableBitmap != null) {
                ColourScannerChooseImageFragment.sampleSeedPoints(fragment);
            }
        }
    }

    @Override
    public final void onError(Throwable e) {

    }

    @Override
    public final void onComplete() {
    }
}
