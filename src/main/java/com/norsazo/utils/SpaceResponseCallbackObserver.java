/*
 * Single observer that forwards a successful result, cast to SpaceResponse, to its callback
 * adapter, and passes any error to that callback's onError; at most one of them runs per
 * subscription.
 */
package com.norsazo.utils;

import com.norsazo.model.spacemodel.SpaceResponse;

public final class SpaceResponseCallbackObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final ApiHelper.SpaceCallback delegate;

    public SpaceResponseCallbackObserver(ApiHelper.SpaceCallbackAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(Object o) {
        // A value that is not a SpaceResponse throws a ClassCastException here.
        SpaceResponse spaceResponse = (SpaceResponse) o;
        delegate.onSpaceResponse(spaceResponse);
    }

    @Override
    public final void onError(Throwable e) {
        delegate.onError(e);
    }
}
