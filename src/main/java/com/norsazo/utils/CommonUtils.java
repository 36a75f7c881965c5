package com.norsazo.utils;

/**
 * Types shared by the screens.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** Marks a callback object that dispatches to a screen. */
    public interface Callback {
    }
}
