/*
 * Wraps a space-creation callback in another of the same type. Success and error are forwarded
 * unchanged to the wrapped callback.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.utils.SpaceManager;

/**
 * Passes the answer of a space creation straight to the caller's callback.
 */
public final class CreateSpaceCallbackAdapter implements SpaceManager.CreateSpaceCallback {

    /**
     * The delegate is the only state. Each call is forwarded directly on the thread that made it.
     */
    public final SpaceManager.CreateSpaceCallback delegate;

    public CreateSpaceCallbackAdapter(SpaceManager.CreateSpaceCallback delegate) {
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
