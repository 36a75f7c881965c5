package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.utils.ApiHelper;

/**
 * Passes the answer of a cart asset request straight to the caller's callback.
 */
public final class CartCallbackWrapper implements ApiHelper.ApiResponseCallback {

    public final ApiHelper.ApiResponseCallback delegate;

    public CartCallbackWrapper(ApiHelper.ApiResponseCallback delegate) {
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
