/*
 * Single observer that delivers a SpaceResponse or an error to the space view model, held as its
 * SpaceCallback. It behaves like SpaceResponseCallbackObserver but takes the view model instead of
 * the callback adapter.
 */
package com.norsazo.utils;

import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.viewmodels.fragmentviewmodel.SpaceViewModel;

public final class SpaceResponseObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final ApiHelper.SpaceCallback delegate;

    public SpaceResponseObserver(SpaceViewModel delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(Object o) {
        // A value that is not a SpaceResponse throws a ClassCastException before the view model is
        // called.
        SpaceResponse spaceResponse = (SpaceResponse) o;
        delegate.onSpaceResponse(spaceResponse);
    }

    @Override
    public final void onError(Throwable e) {
        delegate.onError(e);
    }
}
