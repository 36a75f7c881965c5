package com.norsazo.utils;

/** An AssetResponseObserver for a product saved with its colour from the product details. */
public final class AssetsResponseObserver extends AssetResponseObserver {

    public AssetsResponseObserver(SpaceManager.AssetCallback callback) {
        super(callback);
    }
}
