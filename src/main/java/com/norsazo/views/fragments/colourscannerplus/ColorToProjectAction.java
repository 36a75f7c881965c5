/*
 * Saves one scanned colour to a chosen idea and reports it. Mode 0 reads
 * ColourScannerChooseImageFragment's colours, ideasViewModel and scannerViewModel. Any other mode
 * reads ColourScannerPlusFragment's selectedColours, projectViewModel and ideaListViewModel. With
 * a null idea it does nothing. Otherwise it calls b_2.R, AppUtils.trackColourSaved,
 * AnalyticsTracker when attached, and d_2.K, then subscribes once to the merged add-to-idea and
 * colour-update requests and keeps that subscription in the fragment's disposables.
 */
package com.norsazo.views.fragments.colourscannerplus;

import android.content.Context;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.views.fragments.ColorSaveConsumer;
import com.norsazo.ar.views.fragments.ErrorConsumer;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.utils.AppUtils;
import com.google.android.gms.internal.measurement.z0;

import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Action;

public final class ColorToProjectAction implements Action {
    public final int mode;
    public final BaseFragment fragment;
    /**
     * May be null; in that case run makes no reporting call, request or subscription.
     */
    public final MyIdeaName idea;
    public final String spaceId;
    public final String assetId;
    /**
     * An index into colours or selectedColours, depending on mode; it is read several times, so
     * that index must stay valid until run finishes.
     */
    public final int position;

    public ColorToProjectAction(BaseFragment baseFragment, MyIdeaName myIdeaName, String str, String str2, int i, int modeValue) {
        this.mode = modeValue;
        this.fragment = baseFragment;
        this.idea = myIdeaName;
        this.spaceId = str;
        this.assetId = str2;
        this.position = i;
    }

    @Override
    public final void run() {
        // A boxed zero passed as the quantity argument to b_2.R in both branches.
        Integer quantity = 0;
        switch (this.mode) {
            case 0:
                ColourScannerChooseImageFragment colourScannerChooseImageFragment = (ColourScannerChooseImageFragment) this.fragment;
                MyIdeaName myIdeaName = this.idea;
                String str = this.spaceId;
                String str2 = this.assetId;
                int i = this.position;
                if (myIdeaName == null) {
                    colourScannerChooseImageFragment.getClass();
                } else {
                    com.facebook.internal.security.b_2.R("Color", str, colourScannerChooseImageFragment.colours.get(i).getPrimaryLabel(), myIdeaName.getIdeaName(), "", quantity, z0.c(colourScannerChooseImageFragment.getContext(), "firebase_currency_text"));
                    AppUtils.trackColourSaved();
                    // AnalyticsTracker needs a context, so the add-to-project event is skipped for
                    // a detached fragment while the calls before and after it still run.
                    if (colourScannerChooseImageFragment.checkIfFragmentAttached(colourScannerChooseImageFragment.getContext())) {
                        String itemId = AnalyticsTracker.getItemId(colourScannerChooseImageFragment.getContext(), str);
                        // A single event with count 1 for the item id that AnalyticsTracker looks
                        // up from the space id.
                        List singletonList = Collections.singletonList(new AnalyticsTracker.AnalyticsEvent(itemId, 1));
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(colourScannerChooseImageFragment.getContext());
                        Context context = colourScannerChooseImageFragment.getContext();
                        String primaryLabel = colourScannerChooseImageFragment.colours.get(i).getPrimaryLabel();
                        String ideaName = myIdeaName.getIdeaName();
                        tracker.getClass();
                        AnalyticsTracker.trackAddToProject(context, singletonList, primaryLabel, ideaName);
                    }
                    com.google.android.play.core.appupdate.d_2.K("Color to Project", "Click", colourScannerChooseImageFragment.colours.get(i).getPrimaryLabel());
                    // merge subscribes to both sources at once, so the add and the update run
                    // together and their items reach ColorSaveConsumer interleaved; toObservable
                    // lets the update share the stream type.
                    io.reactivex.Observable observable = io.reactivex.Observable.merge(colourScannerChooseImageFragment.ideasViewModel.addColourToIdea(myIdeaName.getIdeaId(), str, str2, null), colourScannerChooseImageFragment.scannerViewModel.updateColour(colourScannerChooseImageFragment.colours.get(i).getUid(), colourScannerChooseImageFragment.colours.get(i).getCollectionId()).toObservable());
                    // An error from either source ends the merged stream and goes to the error
                    // consumer; this branch uses ColorSaveConsumer mode 1 and ErrorConsumer 7.
                    io.reactivex.disposables.Disposable observer = observable.subscribe(new ColorSaveConsumer(colourScannerChooseImageFragment, i, myIdeaName, 1), new ErrorConsumer(7));
                    // The fragment's disposable container now owns the subscription.
                    colourScannerChooseImageFragment.disposables.add(observer);
                    return;
                }
                return;
            default:
                ColourScannerPlusFragment colourScannerPlusFragment = (ColourScannerPlusFragment) this.fragment;
                MyIdeaName myIdeaName2 = this.idea;
                String str4 = this.spaceId;
                String str5 = this.assetId;
                int i3 = this.position;
                if (myIdeaName2 == null) {
                    colourScannerPlusFragment.getClass();
                } else {
                    com.facebook.internal.security.b_2.R("Color", str4, colourScannerPlusFragment.selectedColours.get(i3).getPrimaryLabel(), myIdeaName2.getIdeaName(), "", quantity, z0.c(colourScannerPlusFragment.getContext(), "firebase_currency_text"));
                    AppUtils.trackColourSaved();
                    if (colourScannerPlusFragment.checkIfFragmentAttached(colourScannerPlusFragment.getContext())) {
                        String itemId2 = AnalyticsTracker.getItemId(colourScannerPlusFragment.getContext(), str4);
                        List singletonList2 = Collections.singletonList(new AnalyticsTracker.AnalyticsEvent(itemId2, 1));
                        AnalyticsTracker tracker2 = AnalyticsTracker.getInstance(colourScannerPlusFragment.getContext());
                        Context context2 = colourScannerPlusFragment.getContext();
                        String primaryLabel2 = colourScannerPlusFragment.selectedColours.get(i3).getPrimaryLabel();
                        String ideaName2 = myIdeaName2.getIdeaName();
                        tracker2.getClass();
                        AnalyticsTracker.trackAddToProject(context2, singletonList2, primaryLabel2, ideaName2);
                    }
                    com.google.android.play.core.appupdate.d_2.K("Color to Project", "Click", colourScannerPlusFragment.selectedColours.get(i3).getPrimaryLabel());
                    io.reactivex.Observable observable2 = io.reactivex.Observable.merge(colourScannerPlusFragment.projectViewModel.addColourToIdea(myIdeaName2.getIdeaId(), str4, str5, null), colourScannerPlusFragment.ideaListViewModel.updateColour(colourScannerPlusFragment.selectedColours.get(i3).getUid(), colourScannerPlusFragment.selectedColours.get(i3).getCollectionId()).toObservable());
                    // This branch uses ColorSaveConsumer mode 2 and ErrorConsumer 8 for the same
                    // merged request.
                    io.reactivex.disposables.Disposable observer2 = observable2.subscribe(new ColorSaveConsumer(colourScannerPlusFragment, i3, myIdeaName2, 2), new ErrorConsumer(8));
                    colourScannerPlusFragment.disposables.add(observer2);
                    return;
                }
                return;
        }
    }
}
