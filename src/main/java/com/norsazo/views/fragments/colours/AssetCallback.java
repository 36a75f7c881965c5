/*
 * Handles the result of the colour asset request started by NavigationRunnable. On success it
 * takes the first asset in the response and builds a MyIdeaName for the idea and a MyIdeaColors
 * record from the asset's fields. It stores the idea on the fragment as selectedIdea and passes
 * both objects to the fragment's trackAndSaveColorToIdea. b_2 receives a success event name on
 * each success, and on error it receives the status code and message of an HttpException; other
 * errors are dropped.
 */
package com.norsazo.views.fragments.colours;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.utils.ApiHelper;
import com.norsazo.utils.StringUtils;
import com.norsazo.utils.TimeUtils;

import java.util.List;

import retrofit2.HttpException;

public final class AssetCallback implements ApiHelper.ApiResponseCallback {
    /**
     * NavigationRunnable fills spaceId, collectionId and ideaId from its own uid, label and
     * position.
     */
    public final ColourDetailFragment fragment;
    public final String spaceId;
    public final String collectionId;
    public final int ideaId;

    public AssetCallback(final ColourDetailFragment containingFragment, final String spaceId, final String collectionId, final int ideaId) {
        this.fragment = containingFragment;
        this.spaceId = spaceId;
        this.collectionId = collectionId;
        this.ideaId = ideaId;
    }

    @Override
    public void onAssetsLoaded(final AssetResponse response) {
        // The success event is recorded before the response is checked, so it is logged even when
        // the response is null or nothing gets saved.
        com.facebook.internal.security.b_2.Q("new_project_asset_color_api_success");

        if (response != null) {
            // Nothing is saved unless the space id and collection id are both non-empty and at
            // least one asset came back.
            if (!StringUtils.isNullOrEmpty(spaceId)) {
                if (!response.getAssetsList().isEmpty() && !StringUtils.isNullOrEmpty(collectionId)) {
                    final String colorUid = fragment.colorUid;
                    final List<Assets> assetsList = response.getAssetsList();
                    // A null colour view model also skips the save. Only get(0) is used, so with
                    // three assets the second and third are ignored.
                    if (fragment.colorViewModel != null && assetsList != null && !assetsList.isEmpty()) {
                        final String ref = assetsList.get(0).getRef();
                        final MyIdeaName ideaName = new MyIdeaName();
                        ideaName.setIdeaId(ideaId);
                        ideaName.setIdeaName(fragment.ideaName);
                        ideaName.setSpaceId(spaceId);
                        // selectedIdea is assigned before the save, so the fragment holds the idea
                        // it is saving into.
                        fragment.selectedIdea = ideaName;
                        com.facebook.internal.security.b_2.M(assetsList.get(0).getAssetId(), ref, false);
                        final MyIdeaColors colors = new MyIdeaColors();
                        // The idea-name link comes from the fragment's myIdeaNameId, not from this
                        // callback's ideaId.
                        colors.setMyIdeaNameId(fragment.myIdeaNameId);
                        colors.setSpaceId(spaceId);
                        colors.setCollectionId(collectionId);
                        colors.setName(assetsList.get(0).getName());
                        colors.setRef_uid(assetsList.get(0).getRef());
                        colors.setType(assetsList.get(0).getType());
                        colors.setAssetId(assetsList.get(0).getAssetId());
                        colors.setCreatedAssetDate(assetsList.get(0).getCreatedAssetDate());
                        colors.setModifiedAssetDate(assetsList.get(0).getModifiedAssetDate());
                        // The timestamp marks the local save and is separate from the asset's own
                        // created and modified dates.
                        colors.setTimeStamp(TimeUtils.getTimeStamp());
                        fragment.trackAndSaveColorToIdea(fragment.selectedIdea, colorUid, collectionId, colors);
                    }
                }
            }
        }
    }

    @Override
    public void onError(final Throwable e) {
        // Only an HttpException carries a status code to report; any other failure produces no
        // event.
        if (e instanceof HttpException) {
            final HttpException httpException = (HttpException) e;

            com.facebook.internal.security.b_2.P(httpException.code(), "new_project_asset_color_api_error", httpException.getMessage());
        }
    }
}
