/*
 * Receives the result of the request that creates a colour asset in a project and saves the first
 * returned asset to the fragment's idea as a MyIdeaColors record. Success and HTTP failure are
 * each first reported through b_2 with a fixed event name. The space id, collection id, idea id
 * and colour id are captured at construction, because the response does not carry them.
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

public final class NewProjectAssetCallback implements ApiHelper.ApiResponseCallback {
    public final ColourFragment fragment;
    public final String spaceId;
    public final String collectionId;
    public final int ideaId;
    public final String colourId;

    public NewProjectAssetCallback(ColourFragment colourFragment, String str, String str2, int i, String str3) {
        this.fragment = colourFragment;
        this.spaceId = str;
        this.collectionId = str2;
        this.ideaId = i;
        this.colourId = str3;
    }

    @Override
    public final void onSuccess(AssetResponse assetResponse) {
        com.facebook.internal.security.b_2.Q("new_project_asset_color_api_success");
        // Nothing is saved unless the response is present, both ids are non-empty and at least one
        // asset came back; an empty asset list ends the call here.
        if (assetResponse != null && !StringUtils.isNullOrEmpty(this.spaceId) && !assetResponse.getAssetsList().isEmpty() && !StringUtils.isNullOrEmpty(this.collectionId)) {
            ColourFragment colourFragment = this.fragment;
            int i = this.ideaId;
            String str = this.colourId;
            String str2 = this.collectionId;
            String str3 = this.spaceId;
            List<Assets> assetsList = assetResponse.getAssetsList();
            // The fragment must still have a selected colour, so a colour cleared before the
            // response arrives is not saved.
            if (colourFragment.selectedColour != null && assetsList != null && !assetsList.isEmpty()) {
                // Only the first asset is used; any further assets in the response are not read.
                String ref_uid = assetsList.get(0).getRef();
                // An idea is created only when the fragment has none, and storing it on the
                // fragment lets later responses reuse that idea instead of building another.
                if (colourFragment.myIdeaName == null) {
                    MyIdeaName myIdeaName = new MyIdeaName();
                    myIdeaName.setIdeaId(i);
                    myIdeaName.setIdeaName(colourFragment.ideaTitle);
                    myIdeaName.setSpaceId(str3);
                    colourFragment.myIdeaName = myIdeaName;
                }
                com.facebook.internal.security.b_2.M(assetsList.get(0).getAssetId(), ref_uid, false);
                MyIdeaColors myIdeaColors = new MyIdeaColors();
                // The record is linked through the fragment's ideaNameId, not through the ideaId
                // captured here.
                myIdeaColors.setMyIdeaNameId(colourFragment.ideaNameId);
                myIdeaColors.setSpaceId(str3);
                myIdeaColors.setCollectionId(str2);
                myIdeaColors.setName(assetsList.get(0).getName());
                myIdeaColors.setRef_uid(assetsList.get(0).getRef());
                myIdeaColors.setType(assetsList.get(0).getType());
                myIdeaColors.setAssetId(assetsList.get(0).getAssetId());
                myIdeaColors.setCreatedAssetDate(assetsList.get(0).getCreatedAssetDate());
                myIdeaColors.setModifiedAssetDate(assetsList.get(0).getModifiedAssetDate());
                // The timestamp is taken when the response arrives; the asset's own created and
                // modified dates are copied separately above.
                myIdeaColors.setTimeStamp(TimeUtils.getTimestamp());
                colourFragment.saveColourToIdea(colourFragment.myIdeaName, str, str2, myIdeaColors);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Only an HttpException is reported, with its status code and message; other throwable
        // types pass through without any call.
        if (th instanceof HttpException) {
            HttpException httpException = (HttpException) th;
            com.facebook.internal.security.b_2.P(httpException.code(), "new_project_asset_color_api_error", httpException.getMessage());
        }
    }
}
