/*
 * Forwards each space result and error to another SpaceManager.SpaceCallback. subscribeSpace in
 * MyIdeasViewModel places it between the caller's listener and SpaceObserver.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.utils.SpaceManager;

public final class SpaceCallbackWrapper implements SpaceManager.SpaceCallback {

    public final SpaceManager.SpaceCallback delegate;

    public SpaceCallbackWrapper(SpaceManager.SpaceCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(SpaceResponse spaceResponse) {
        delegate.onSuccess(spaceResponse);
    }

    @Override
    public void onError(Throwable throwable) {
        delegate.onError(throwable);
    }
}
