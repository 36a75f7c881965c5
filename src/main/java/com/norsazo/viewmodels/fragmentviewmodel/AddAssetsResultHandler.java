/*
 * Forwards both outcomes of an ApiHelper response callback unchanged to a SpaceManager asset
 * callback. This lets an asset callback be passed where the API helper expects its own callback
 * type.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.utils.ApiHelper;

/**
 * Passes the answer of an add-assets request straight to the caller's callback.
 */
public final class AddAssetsResultHandler implements ApiHelper.ApiResponseCallback {

    /**
     * The delegate is the only state, and each outcome is forwarded once per call.
     */
    public final com.norsazo.utils.SpaceManager.AssetCallback delegate;

    public AddAssetsResultHandler(com.norsazo.utils.SpaceManager.AssetCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(AssetResponse response) {
        delegate.onSuccess(response);
    }

    @Override
    public void onError(Throwable throwable) {
        delegate.onError(throwable);
    }
}
