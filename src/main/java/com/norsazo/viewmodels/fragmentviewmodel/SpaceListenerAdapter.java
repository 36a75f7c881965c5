/*
 * Relays space update results: onSuccess and onError pass unchanged to the IdeaSpaceView listener
 * it was built with, which is stored as a SpaceManager.SpaceUpdateCallback.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.utils.SpaceManager;
import com.norsazo.views.IdeaSpaceView;

public final class SpaceListenerAdapter implements SpaceManager.SpaceUpdateCallback {
    public final SpaceManager.SpaceUpdateCallback delegate;

    public SpaceListenerAdapter(IdeaSpaceView.SpaceListener delegate) {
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
