/*
 * Reacts to a completed save on one of two screens, and the constructor used fixes the kind. With
 * the AR constructor, the stored list and position are passed along with the emitted Collection to
 * ArFragment.onCollectionSaved. With the colour scanner constructor, an idea name is stored
 * instead. Each emission then increments the fragment's saved counter, dismisses its bottom sheet
 * if one is present and logs a saved_color analytics event for the colour at the position. Once
 * the counter equals the number of unsaved colours, it shows the idea-added toast.
 */
package com.norsazo.ar.views.fragments;

import android.os.Bundle;

import app.ui.listeners.BundleUtils;
import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.views.fragments.colourscannerplus.ColourScannerChooseImageFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

// Handles a saved collection (AR) or a saved colour (colour scanner), depending on kind.
public final class ArSaveConsumer implements Consumer {
    public final int kind;
    public final BaseFragment fragment;
    /**
     * Holds a List for kind 0 and a MyIdeaName for kind 1; accept casts it to match.
     */
    public final Object payload;
    /**
     * Index into the caller's list; for kind 1 it picks the colour in unsavedColours whose uid is
     * logged.
     */
    public final int position;

    public ArSaveConsumer(ArFragment arFragment, ArrayList arrayList, int position) {
        this.kind = 0;
        this.fragment = arFragment;
        this.payload = arrayList;
        this.position = position;
    }

    public ArSaveConsumer(ColourScannerChooseImageFragment colourScannerChooseImageFragment, int position, MyIdeaName myIdeaName) {
        this.kind = 1;
        this.fragment = colourScannerChooseImageFragment;
        this.position = position;
        this.payload = myIdeaName;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ArFragment.onCollectionSaved((ArFragment) this.fragment, (List) this.payload, this.position, (Collection) obj);
                return;
            default: {
                ColourScannerChooseImageFragment colourScannerChooseImageFragment = (ColourScannerChooseImageFragment) this.fragment;
                int position = this.position;
                MyIdeaName myIdeaName = (MyIdeaName) this.payload;
                // The counter lives on the fragment, so every consumer created against that
                // fragment shares it; for example, with three unsaved colours the toast appears
                // only on the third save.
                colourScannerChooseImageFragment.savedCount++;
                com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog = colourScannerChooseImageFragment.bottomSheetDialog;
                // When no bottom sheet is set, the dismiss is skipped and the save is still
                // logged.
                if (dialog != null) {
                    dialog.dismiss();
                }
                // position must be a valid index into unsavedColours, or get throws.
                Bundle bundle = BundleUtils.create("item_id", colourScannerChooseImageFragment.unsavedColours.get(position).getUid(), "content_type", "colour_save");
                AnalyticsTracker2.getInstance().logEvent(bundle, "saved_color");
                // Finish once every selected colour has been saved.
                if (colourScannerChooseImageFragment.savedCount == colourScannerChooseImageFragment.unsavedColours.size()) {
                    colourScannerChooseImageFragment.showIdeaAddedToast(myIdeaName);
                    return;
                }
                return;
            }
        }
    }
}
