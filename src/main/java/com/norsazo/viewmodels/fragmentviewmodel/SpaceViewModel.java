package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.utils.ApiHelper;

/**
 * Passes the answer of a spaces call (a project created on the server) straight to the screen's
 * callback; SpaceResponseObserver delivers to it.
 */
public final class SpaceViewModel implements ApiHelper.SpaceCallback {

    public final ApiHelper.SpaceCallback delegate;

    public SpaceViewModel(ApiHelper.SpaceCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSpaceResponse(SpaceResponse spaceResponse) {
        delegate.onSpaceResponse(spaceResponse);
    }

    @Override
    public void onError(Throwable throwable) {
        delegate.onError(throwable);
    }
}
