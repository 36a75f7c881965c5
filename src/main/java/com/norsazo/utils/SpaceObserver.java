package com.norsazo.utils;

import com.norsazo.model.spacemodel.SpaceResponse;

import io.reactivex.observers.DisposableSingleObserver;

/** Hands the answer of a spaces call, or its failure, to the callback. */
public class SpaceObserver extends DisposableSingleObserver<SpaceResponse> {

    public final SpaceManager.SpaceCallback callback;

    public SpaceObserver(SpaceManager.SpaceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(SpaceResponse response) {
        callback.onSuccess(response);
    }

    @Override
    public void onError(Throwable error) {
        callback.onError(error);
    }
}
