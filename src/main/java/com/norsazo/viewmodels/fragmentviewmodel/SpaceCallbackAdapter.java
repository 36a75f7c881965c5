/*
 * Passes space results through untouched: onSuccess and onError go straight to the wrapped My
 * Ideas space callback, which is held under the SpaceManager.SpaceCallback type.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.utils.SpaceManager;
import com.norsazo.views.fragments.myideas.MyIdeasSpaceCallback;

public final class SpaceCallbackAdapter implements SpaceManager.SpaceCallback {
    public final SpaceManager.SpaceCallback delegate;

    public SpaceCallbackAdapter(MyIdeasSpaceCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(SpaceResponse spaceResponse) {
        // There is no null check, so the delegate must be set at construction.
        delegate.onSuccess(spaceResponse);
    }

    @Override
    public void onError(Throwable throwable) {
        delegate.onError(throwable);
    }
}
