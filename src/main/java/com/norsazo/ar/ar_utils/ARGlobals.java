package com.norsazo.ar.ar_utils;

/**
 * Switches of the AR visualizer.
 */
public final class ARGlobals {

    /** The visualizer uses ARCore where the device supports it and has it installed. */
    public static final boolean USE_ARCORE = true;

    private ARGlobals() {
    }
}
