/*
 * Sends the colours chosen in a scanner screen to a space as a single add-assets request, once
 * five save steps have finished. Mode 0 serves ColourScannerChooseImageFragment and any other mode
 * serves ColourScannerPlusFragment; both branches run the same steps on their own fields. The gate
 * adds two counters that ColorSelectionAction and ColorScannerConsumer raise, so earlier runs of
 * this action do nothing. The callback built for the request receives the position and space id
 * captured here.
 */
package com.norsazo.views.fragments.colourscannerplus;

import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.spacemodel.AddAssetsModel;
import com.norsazo.model.spacemodel.Assets;

import java.util.ArrayList;

import io.reactivex.functions.Action;

public final class AddAssetsAction implements Action {
    public final int mode;
    public final BaseFragment fragment;
    public final int position;
    public final String spaceId;

    public AddAssetsAction(BaseFragment baseFragment, int i, String str, int modeValue) {
        this.mode = modeValue;
        this.fragment = baseFragment;
        this.position = i;
        this.spaceId = str;
    }

    @Override
    public final void run() {
        // Used by the selected branch first as index 0 for seeding the unique list, then as the
        // loop counter; only one branch runs per call.
        int i = 0;
        switch (this.mode) {
            case 0:
                ColourScannerChooseImageFragment colourScannerChooseImageFragment = (ColourScannerChooseImageFragment) this.fragment;
                int selectedPosition = this.position;
                String str = this.spaceId;
                // Reset on every run, whether or not the gate below is passed.
                colourScannerChooseImageFragment.seedStep = 0;
                // Fires only when the sum is exactly 5, as with savingIndex 3 plus savedCount 2;
                // at a sum of 6 or more no request is sent.
                if (colourScannerChooseImageFragment.savingIndex + colourScannerChooseImageFragment.savedCount == 5) {
                    ArrayList<Assets> arrayList = new ArrayList<>();
                    // Drop duplicate colours before building the asset list
                    ArrayList<Color> uniqueColours = new ArrayList<>();
                    // Seeding with element 0 needs at least one unsaved colour, because an empty
                    // list throws IndexOutOfBoundsException here.
                    uniqueColours.add(colourScannerChooseImageFragment.unsavedColours.get(i));
                    for (Color next : colourScannerChooseImageFragment.unsavedColours) {
                        // contains relies on Color.equals and keeps first-seen order, so [A, B, A,
                        // C] becomes [A, B, C].
                        if (!uniqueColours.contains(next)) {
                            uniqueColours.add(next);
                        }
                    }
                    // The deduplicated list replaces the fragment's list, so later reads see no
                    // repeats.
                    colourScannerChooseImageFragment.unsavedColours = uniqueColours;
                    while (i < colourScannerChooseImageFragment.unsavedColours.size()) {
                        String uid = colourScannerChooseImageFragment.unsavedColours.get(i).getUid();
                        Assets assets = new Assets();
                        assets.setRef(uid);
                        // Each asset carries only the colour's uid as its ref and the fixed type
                        // "color".
                        assets.setType("color");
                        arrayList.add(assets);
                        i++;
                    }
                    AddAssetsModel addAssetsModel = new AddAssetsModel();
                    addAssetsModel.setAssets(arrayList);
                    // The space id is stored on the fragment before the request is made.
                    colourScannerChooseImageFragment.spaceId = str;
                    colourScannerChooseImageFragment.scannerViewModel.addAssets(colourScannerChooseImageFragment.requireActivity(), str, addAssetsModel, new ColourScannerAssetColorCallback(selectedPosition, colourScannerChooseImageFragment, str));
                    return;
                }
                return;
            default:
                ColourScannerPlusFragment colourScannerPlusFragment = (ColourScannerPlusFragment) this.fragment;
                int i2 = this.position;
                String str2 = this.spaceId;
                colourScannerPlusFragment.scrollOffset = 0;
                // The same exact-five gate, applied here to completedRequests plus
                // pendingRequests.
                if (colourScannerPlusFragment.completedRequests + colourScannerPlusFragment.pendingRequests == 5) {
                    ArrayList<Assets> arrayList2 = new ArrayList<>();
                    ArrayList<Color> uniqueColours2 = new ArrayList<>();
                    uniqueColours2.add(colourScannerPlusFragment.unsavedColours.get(i));
                    for (Color next2 : colourScannerPlusFragment.unsavedColours) {
                        if (!uniqueColours2.contains(next2)) {
                            uniqueColours2.add(next2);
                        }
                    }
                    colourScannerPlusFragment.unsavedColours = uniqueColours2;
                    while (i < colourScannerPlusFragment.unsavedColours.size()) {
                        String uid2 = colourScannerPlusFragment.unsavedColours.get(i).getUid();
                        Assets assets2 = new Assets();
                        assets2.setRef(uid2);
                        assets2.setType("color");
                        arrayList2.add(assets2);
                        i++;
                    }
                    AddAssetsModel addAssetsModel2 = new AddAssetsModel();
                    addAssetsModel2.setAssets(arrayList2);
                    colourScannerPlusFragment.spaceId = str2;
                    colourScannerPlusFragment.ideaListViewModel.addAssets(colourScannerPlusFragment.requireActivity(), str2, addAssetsModel2, new ColourScannerPlusAssetColorCallback(i2, colourScannerPlusFragment, str2));
                    return;
                }
                return;
        }
    }
}
