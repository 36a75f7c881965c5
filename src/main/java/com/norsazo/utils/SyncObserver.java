package com.norsazo.utils;

import com.norsazo.model.spacemodel.SpaceResponse;

import io.reactivex.observers.DisposableSingleObserver;

/** Hands the user's spaces (or the failure to read them) to the sync. */
public final class SyncObserver extends DisposableSingleObserver<SpaceResponse> {

    public final SyncCallback callback;

    public SyncObserver(SyncCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(SpaceResponse response) {
        callback.onSpacesLoaded(response);
    }

    @Override
    public void onError(Throwable error) {
        callback.onError(error);
    }
}
