/*
 * Passes each asset-request success or error straight to the wrapped ApiResponseCallback and adds
 * no behaviour of its own; a null delegate fails with NullPointerException on the first callback.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.utils.ApiHelper;

public final class AssetCallbackWrapper implements ApiHelper.ApiResponseCallback {
    public final ApiHelper.ApiResponseCallback delegate;

    public AssetCallbackWrapper(ApiHelper.ApiResponseCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(AssetResponse addAssetsResponse) {
        delegate.onSuccess(addAssetsResponse);
    }

    @Override
    public final void onError(Throwable throwable) {
        delegate.onError(throwable);
    }
}
