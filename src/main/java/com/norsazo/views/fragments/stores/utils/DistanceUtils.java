package com.norsazo.views.fragments.stores.utils;

/**
 * Angle conversions for the store distances.
 */
public final class DistanceUtils {

    private DistanceUtils() {
    }

    public static double deg2rad(double deg) {
        return deg * Math.PI / 180.0;
    }
}
