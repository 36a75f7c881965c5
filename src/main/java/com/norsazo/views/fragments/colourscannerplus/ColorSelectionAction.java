/*
 * Records one finished colour step in a scanner fragment: it raises the fragment's counter and
 * appends the colour at the captured position to unsavedColours. Mode 0 reads
 * ColourScannerChooseImageFragment's colours, and any other mode reads ColourScannerPlusFragment's
 * selectedColours. The counters raised here feed AddAssetsAction's five-step check.
 */
package com.norsazo.views.fragments.colourscannerplus;

import com.norsazo.framework.base.BaseFragment;

import io.reactivex.functions.Action;

public final class ColorSelectionAction implements Action {
    public final int mode;
    public final BaseFragment fragment;
    public final int position;

    public ColorSelectionAction(BaseFragment baseFragment, int i, int i2) {
        this.mode = i2;
        this.fragment = baseFragment;
        this.position = i;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ColourScannerChooseImageFragment colourScannerChooseImageFragment = (ColourScannerChooseImageFragment) this.fragment;
                int i = this.position;
                colourScannerChooseImageFragment.savingIndex++;
                // The position must be a valid index into colours; the same colour may be appended
                // more than once, and AddAssetsAction removes the repeats before sending.
                colourScannerChooseImageFragment.unsavedColours.add(colourScannerChooseImageFragment.colours.get(i));
                return;
            default:
                ColourScannerPlusFragment colourScannerPlusFragment = (ColourScannerPlusFragment) this.fragment;
                int i2 = this.position;
                colourScannerPlusFragment.completedRequests++;
                colourScannerPlusFragment.unsavedColours.add(colourScannerPlusFragment.selectedColours.get(i2));
                return;
        }
    }
}
