package com.norsazo.utils;

import com.norsazo.model.spacemodel.AssetResponse;

import io.reactivex.observers.DisposableSingleObserver;

/** Hands the assets a spaces call saved, or its failure, to the callback. */
public class AssetResponseObserver extends DisposableSingleObserver<AssetResponse> {

    public final SpaceManager.AssetCallback callback;

    public AssetResponseObserver(SpaceManager.AssetCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(AssetResponse response) {
        callback.onSuccess(response);
    }

    @Override
    public void onError(Throwable error) {
        callback.onError(error);
    }
}
