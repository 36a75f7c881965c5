package com.norsazo.utils;

/** A SpaceObserver for the rename of a space. */
public final class SpaceSingleObserver extends SpaceObserver {

    public SpaceSingleObserver(SpaceManager.SpaceUpdateCallback callback) {
        super(callback);
    }
}
