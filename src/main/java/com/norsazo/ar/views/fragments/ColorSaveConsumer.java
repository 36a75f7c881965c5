/*
 * Routes an RxJava emission to one of three fragments after a colour save, chosen by action.
 * Action 0 forwards the emitted Collection, with the stored colour list and position, to
 * CameraFragment. Action 1 and every other value run the same steps on
 * ColourScannerChooseImageFragment and ColourScannerPlusFragment: bump a counter, dismiss the
 * bottom sheet if shown, log a saved_color event for the colour at position, and show the
 * idea-added toast when two counters sum to exactly 5.
 */
package com.norsazo.ar.views.fragments;

import android.os.Bundle;

import app.ui.listeners.BundleUtils;

import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.views.fragments.colourscannerplus.ColourScannerChooseImageFragment;
import com.norsazo.views.fragments.colourscannerplus.ColourScannerPlusFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class ColorSaveConsumer implements Consumer {
    // Selects which of the callbacks below this consumer runs.
    public final int action;
    /**
     * Cast in accept to CameraFragment, ColourScannerChooseImageFragment or
     * ColourScannerPlusFragment depending on action; a mismatched type throws ClassCastException.
     */
    public final BaseFragment fragment;
    /**
     * Holds an ArrayList of colours for action 0 and a MyIdeaName for the other actions.
     */
    public final Object target;
    public final int position;

    @Override
    public final void accept(Object obj) {
        int i = this.action;
        if (i == 0) {
            CameraFragment.onColourCollectionLoaded((CameraFragment) this.fragment, (List) this.target, this.position, (Collection) obj);
        } else if (i != 1) {
            ColourScannerPlusFragment colourScannerPlusFragment = (ColourScannerPlusFragment) this.fragment;
            int colourPosition = this.position;
            MyIdeaName myIdeaName = (MyIdeaName) this.target;
            // Incremented before the sum test, so this save counts: with completedRequests at 2
            // and pendingRequests going from 2 to 3 the sum is 5 and the toast shows, while a sum
            // of 4 or 6 does not show it.
            colourScannerPlusFragment.pendingRequests++;
            com.google.android.material.bottomsheet.BottomSheetDialogFragment bottomSheet = colourScannerPlusFragment.bottomSheet;
            // The sheet may be absent, so dismiss runs only when the field is set.
            if (bottomSheet != null) {
                bottomSheet.dismiss();
            }
            // position must be a valid index into selectedColours, or get throws.
            Bundle bundle = BundleUtils.create("item_id", colourScannerPlusFragment.selectedColours.get(colourPosition).getUid(), "content_type", "colour_save");
            AnalyticsTracker2.getInstance().logEvent(bundle, "saved_color");
            if (colourScannerPlusFragment.pendingRequests + colourScannerPlusFragment.completedRequests == 5) {
                colourScannerPlusFragment.showIdeaAddedToast(myIdeaName);
            }
        } else {
            ColourScannerChooseImageFragment colourScannerChooseImageFragment = (ColourScannerChooseImageFragment) this.fragment;
            int chosenPosition = this.position;
            MyIdeaName myIdeaName2 = (MyIdeaName) this.target;
            // Same counting rule as the other branch: savingIndex 1 with savedCount rising to 4
            // gives 5 and shows the toast.
            colourScannerChooseImageFragment.savedCount++;
            com.google.android.material.bottomsheet.BottomSheetDialogFragment chooseImageBottomSheet = colourScannerChooseImageFragment.bottomSheetDialog;
            if (chooseImageBottomSheet != null) {
                chooseImageBottomSheet.dismiss();
            }
            Bundle chooseImageBundle = BundleUtils.create("item_id", colourScannerChooseImageFragment.colours.get(chosenPosition).getUid(), "content_type", "colour_save");
            AnalyticsTracker2.getInstance().logEvent(chooseImageBundle, "saved_color");
            if (colourScannerChooseImageFragment.savedCount + colourScannerChooseImageFragment.savingIndex == 5) {
                colourScannerChooseImageFragment.showIdeaAddedToast(myIdeaName2);
            }
        }
    }

    public ColorSaveConsumer(BaseFragment fragment, int position, MyIdeaName myIdeaName, int action) {
        this.action = action;
        this.fragment = fragment;
        this.position = position;
        this.target = myIdeaName;
    }

    /**
     * Shortcut for the camera path: action is fixed at 0, so target holds the colour list and
     * accept casts the fragment to CameraFragment.
     */
    public ColorSaveConsumer(CameraFragment cameraFragment, ArrayList colours, int position) {
        this.action = 0;
        this.fragment = cameraFragment;
        this.target = colours;
        this.position = position;
    }
}
