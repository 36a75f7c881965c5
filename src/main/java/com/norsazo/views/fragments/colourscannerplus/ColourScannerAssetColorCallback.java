/*
 * Handles the reply of an asset colour request for the choose-image scanner screen. For each of
 * the fragment's unsaved colours it finds the first returned asset whose ref equals the colour's
 * uid. It then builds a MyIdeaName and a MyIdeaColors row from that asset, makes the reporting
 * calls and subscribes to a merged pair of requests that add the colour to the idea and update the
 * stored colour. The fragment's selectedIdea is written for each match, and each subscription
 * joins the fragment's disposables. Errors are reported only for HTTP failures.
 */
package com.norsazo.views.fragments.colourscannerplus;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.views.fragments.ArSaveConsumer;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.utils.ApiHelper;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.StringUtils;
import com.norsazo.utils.TimeUtils;
import com.google.android.gms.internal.measurement.z0;

import java.util.Collections;
import java.util.List;

import retrofit2.HttpException;

public final class ColourScannerAssetColorCallback implements ApiHelper.ApiResponseCallback {

    /**
     * Source of unsavedColours, ideaName, ideaId, both view models and disposables, and the target
     * of selectedIdea.
     */
    public final ColourScannerChooseImageFragment fragment;

    /**
     * An empty spaceId makes onSuccess save nothing; otherwise it is copied onto both the idea and
     * the colour row.
     */
    public final String spaceId;

    public final int ideaId;

    public ColourScannerAssetColorCallback(int ideaId, ColourScannerChooseImageFragment fragment,
                                           String spaceId) {
        this.fragment = fragment;
        this.spaceId = spaceId;
        this.ideaId = ideaId;
    }

    @Override
    public final void onSuccess(AssetResponse result) {


        // This call is made for every successful reply, including one that the checks below then
        // ignore.
        com.facebook.internal.security.b_2.Q("new_project_asset_color_api_success");

        // A null result, an empty spaceId or an empty asset list ends the method with nothing
        // saved.
        if (result != null && !StringUtils.isEmpty(spaceId)
                && !result.getAssetsList().isEmpty()) {
            // Nested scan: 3 unsaved colours against 10 assets make at most 30 uid/ref
            // comparisons, and each colour stops at its first match.
            for (int i = 0; i < fragment.unsavedColours.size(); i++) {
                for (int j = 0; j < result.getAssetsList().size(); j++) {
                    if (fragment.unsavedColours.get(i).getUid()
                            .equals(((Assets) result.getAssetsList().get(j)).getRef())) {
                        String uid = fragment.unsavedColours.get(i).getUid();
                        String collectionId = fragment.unsavedColours.get(i).getCollectionId();
                        Assets asset = (Assets) result.getAssetsList().get(j);
                        // A missing view model or a null asset entry skips this colour, but the
                        // break below still ends its asset search.
                        if (fragment.scannerViewModel != null && asset != null) {
                            String refId = asset.getRef();
                            MyIdeaName selectedIdea = new MyIdeaName();
                            selectedIdea.setIdeaId(ideaId);
                            selectedIdea.setIdeaName(fragment.ideaName);
                            selectedIdea.setSpaceId(spaceId);
                            // Overwritten for each matched colour, so after the loop it holds the
                            // idea built for the last match.
                            fragment.selectedIdea = selectedIdea;
                            com.facebook.internal.security.b_2.M(asset.getAssetId(), refId, false);
                            MyIdeaColors colors = new MyIdeaColors();
                            // The row's idea link is taken from the fragment's ideaId, not from
                            // the constructor value.
                            colors.setMyIdeaNameId(fragment.ideaId);
                            colors.setSpaceId(spaceId);
                            colors.setCollectionId(collectionId);
                            colors.setName(asset.getName());
                            colors.setRef_uid(asset.getRef());
                            colors.setType(asset.getType());
                            colors.setAssetId(asset.getAssetId());
                            colors.setCreatedAssetDate(asset.getCreatedAssetDate());
                            colors.setModifiedAssetDate(asset.getModifiedAssetDate());
                            colors.setTimeStamp(TimeUtils.currentTimeStamp());
                            MyIdeaName savedIdea = fragment.selectedIdea;
                            if (savedIdea != null) {
                                com.facebook.internal.security.b_2.R("Color", uid,
                                        fragment.unsavedColours.get(i).getPrimaryLabel(),
                                        savedIdea.getIdeaName(),
                                        "", 0,
                                        z0.c(fragment.getContext(), "firebase_currency_text"));
                                AppUtils.onIdeaColourAdded();
                                // The tracker needs a context, so the event is logged only while
                                // the fragment reports itself attached.
                                if (fragment.checkIfFragmentAttached(fragment.getContext())) {
                                    String eventName =
                                            AnalyticsTracker.getEventName(fragment.getContext(), uid);
                                    List<AnalyticsTracker.AnalyticsEvent> analyticsEvent =
                                            Collections.singletonList(
                                                    new AnalyticsTracker.AnalyticsEvent(eventName, 1));
                                    AnalyticsTracker.getInstance(fragment.getContext())
                                            .logEvents(fragment.getContext(),
                                                    analyticsEvent,
                                                    fragment.unsavedColours.get(i).getPrimaryLabel(),
                                                    savedIdea.getIdeaName());
                                }
                                com.google.android.play.core.appupdate.d_2.K("Color to Project",
                                        "Click", fragment.unsavedColours.get(i).getPrimaryLabel());
                                // merge subscribes to both requests at once, so the idea insert
                                // and the colour update run in no set order and their emissions
                                // reach the consumer interleaved.
                                io.reactivex.Observable saveRequest = io.reactivex.Observable.merge(
                                        fragment.ideasViewModel.addColourToIdea(
                                                savedIdea.getIdeaId(), uid, collectionId, colors),
                                        fragment.scannerViewModel
                                                .updateColour(fragment.unsavedColours.get(i).getUid(),
                                                        fragment.unsavedColours.get(i).getCollectionId()).toObservable());
                                // The consumer is given the colour index i as it stands at
                                // subscription time, together with the idea.
                                ArSaveConsumer consumer = new ArSaveConsumer(fragment, i, savedIdea);
                                androidx.room.i_2 errorConsumer = new androidx.room.i_2(8);
                                io.reactivex.disposables.Disposable observer =
                                        saveRequest.subscribe(consumer, errorConsumer);
                                // Kept so the pending save can be disposed along with the
                                // fragment's other subscriptions.
                                fragment.disposables.add(observer);
                            }
                        }
                        break;
                    }
                }

            }
        }

    }

    @Override
    public final void onError(Throwable throwable) {
        // Only HTTP failures are reported, with their status code and message; any other throwable
        // is dropped.
        if (throwable instanceof HttpException) {
            HttpException exception = (HttpException) throwable;
            com.facebook.internal.security.b_2.P(exception.code(), "new_project_asset_color_api_error",
                    exception.getMessage());
        }
    }


}
