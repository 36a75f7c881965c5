package com.norsazo.utils;

/** A SpaceObserver for the creation of a space. */
public final class CreateSpaceObserver extends SpaceObserver {

    public CreateSpaceObserver(SpaceManager.CreateSpaceCallback callback) {
        super(callback);
    }
}
