package com.norsazo.utils;

/**
 * A SpaceObserver for a change to a project that must first be done on the server (e.g. removing a
 * saved item before it goes locally); the screen disposes it when it closes.
 */
public final class CancellableRequest extends SpaceObserver {

    public CancellableRequest(ApiHelper.SessionCallback callback) {
        super(callback);
    }
}
