/*
 * Handles the reply of an asset colour request for the scanner plus screen. onSuccess pairs each
 * of the fragment's unsaved colours with the first returned asset whose ref equals the colour's
 * uid, and hands each pair to saveColour. saveColour builds the idea and the colour row, makes the
 * reporting calls and subscribes to a merged save request whose disposable joins the fragment's
 * disposables. The fragment's selectedIdea is overwritten for every matched colour.
 */
package com.norsazo.views.fragments.colourscannerplus;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.views.fragments.ColorSaveConsumer;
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

/**
 * Callback for the asset colour request that saves the matched colours to My Ideas.
 */
public final class ColourScannerPlusAssetColorCallback implements ApiHelper.ApiResponseCallback {
    /**
     * Supplies unsavedColours, ideaName, ideaIdValue, both view models and disposables, and
     * receives selectedIdea.
     */
    public final ColourScannerPlusFragment fragment;
    /**
     * Must be non-empty for any colour to be saved; it is copied onto both the idea and the colour
     * row.
     */
    public final String spaceId;
    public final int ideaId;

    /**
     * Constructor that takes an ideaId, the parent fragment and the current spaceId as parameters.
     *
     * @param ideaId   The ideaId.
     * @param fragment The parent fragment.
     * @param spaceId  The spaceId.
     */
    public ColourScannerPlusAssetColorCallback(int ideaId, ColourScannerPlusFragment fragment,
                                               String spaceId) {
        this.fragment = fragment;
        this.spaceId = spaceId;
        this.ideaId = ideaId;
    }

    /**
     * Logs success to analytics and saves every unsaved colour that has a matching asset.
     */
    @Override
    public final void onSuccess(AssetResponse result) {
        // This call is made for every successful reply, including one that the checks below then
        // ignore.
        com.facebook.internal.security.b_2.Q("new_project_asset_color_api_success");
        // A null result, an empty spaceId or an empty asset list saves nothing.
        if (result != null && !StringUtils.isEmpty(spaceId)
                && !result.getAssetsList().isEmpty()) {
            for (int i = 0; i < fragment.unsavedColours.size(); i++) {
                for (int j = 0; j < result.getAssetsList().size(); j++) {
                    if (fragment.unsavedColours.get(i).getUid()
                            .equals(((Assets) result.getAssetsList().get(j)).getRef())) {
                        saveColour(result, i, j);
                        // Only the first matching asset per colour is used; a later asset with the
                        // same ref is never reached.
                        break;
                    }
                }
            }
        }
    }

    /**
     * Saves the sampled/selected colour to the My Ideas.
     *
     * @param result The asset response.
     * @param i      The colour index.
     * @param j      The asset index.
     */
    private void saveColour(AssetResponse result, int i, int j) {
        ColourScannerPlusFragment fragment1 = fragment;
        int id = ideaId;
        String uid = fragment.unsavedColours.get(i).getUid();
        String collectionId =
                fragment.unsavedColours.get(i).getCollectionId();
        String space = spaceId;
        Assets asset = (Assets) result.getAssetsList().get(j);
        // A missing ideaListViewModel or a null asset skips this colour with no reporting at all.
        if (fragment1.ideaListViewModel != null && asset != null) {
            String refId = asset.getRef();
            MyIdeaName selectedIdea = new MyIdeaName();
            selectedIdea.setIdeaId(id);
            selectedIdea.setIdeaName(fragment1.ideaName);
            selectedIdea.setSpaceId(space);
            // Stored on the fragment and read straight back, so the fragment is left holding the
            // idea of the latest saved colour.
            fragment1.selectedIdea = selectedIdea;
            com.facebook.internal.security.b_2.M(asset.getAssetId(), refId, false);
            MyIdeaColors colors = new MyIdeaColors();
            // The colour row's idea link comes from the fragment's ideaIdValue, not from the
            // constructor's ideaId.
            colors.setMyIdeaNameId(fragment1.ideaIdValue);
            colors.setSpaceId(space);
            colors.setCollectionId(collectionId);
            colors.setName(asset.getName());
            colors.setRef_uid(asset.getRef());
            colors.setType(asset.getType());
            colors.setAssetId(asset.getAssetId());
            colors.setCreatedAssetDate(asset.getCreatedAssetDate());
            colors.setModifiedAssetDate(asset.getModifiedAssetDate());
            colors.setTimeStamp(TimeUtils.currentTimeStamp());
            MyIdeaName savedIdea = fragment1.selectedIdea;
            if (savedIdea != null) {
                com.facebook.internal.security.b_2.R("Color", uid,
                        fragment.unsavedColours.get(i).getPrimaryLabel(),
                        savedIdea.getIdeaName(),
                        "", 0,
                        z0.c(fragment.getContext(), "firebase_currency_text"));
                AppUtils.onIdeaColourAdded();
                // The event name is derived from the colour uid and logged as a single occurrence,
                // and only while the fragment is attached.
                if (fragment1.checkIfFragmentAttached(fragment.getContext())) {
                    String eventNameCamelCase =
                            AnalyticsTracker.getEventName(fragment.getContext(),
                                    uid);
                    List<AnalyticsTracker.AnalyticsEvent> analyticsEvent =
                            Collections.singletonList(
                                    new AnalyticsTracker.AnalyticsEvent(eventNameCamelCase, 1));
                    AnalyticsTracker.getInstance(fragment.getContext())
                            .logEvents(fragment.getContext(),
                                    analyticsEvent,
                                    fragment.unsavedColours.get(i).getPrimaryLabel(),
                                    savedIdea.getIdeaName());
                }
                com.google.android.play.core.appupdate.d_2.K("Color to Project",
                        "Click", fragment
                                .unsavedColours.get(i).getPrimaryLabel());
                // merge subscribes to the idea insert and the colour update at once, so they
                // finish in no fixed order and each emission reaches the consumer.
                io.reactivex.Observable myName = io.reactivex.Observable.merge(fragment1.projectViewModel.addColourToIdea(
                        savedIdea.getIdeaId(),
                        uid, collectionId, colors),
                        fragment1.ideaListViewModel
                                .updateColour(fragment.unsavedColours.get(i).getUid(),
                                        fragment.unsavedColours.get(i).getCollectionId()).toObservable());
                // The consumer is given the colour index i at subscription time and the idea the
                // colour was saved to.
                ColorSaveConsumer consumer =
                        new ColorSaveConsumer(fragment, i,
                                savedIdea, 2);
                androidx.room.c_2 function = new androidx.room.c_2(11);
                io.reactivex.disposables.Disposable observer =
                        myName.subscribe(consumer,
                                function);
                // Stored so the fragment can dispose the pending save with its other
                // subscriptions.
                fragment.disposables.add(observer);
            }
        }
    }

    /**
     * Logs HTTP failures to analytics.
     *
     * @param throwable The Throwable.
     */
    @Override
    public final void onError(Throwable throwable) {
        // Non-HTTP throwables are ignored; HTTP failures pass on their status code and message.
        if (throwable instanceof HttpException) {
            HttpException exception = (HttpException) throwable;
            com.facebook.internal.security.b_2.P(exception.code(),
                    "new_project_asset_color_api_error",
                    exception.getMessage());
        }
    }
}
