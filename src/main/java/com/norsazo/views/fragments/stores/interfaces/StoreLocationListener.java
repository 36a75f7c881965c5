package com.norsazo.views.fragments.stores.interfaces;

import android.location.Location;

/**
 * Told the device location the store finder found. A screen that needs no updates implements
 * nothing.
 */
public interface StoreLocationListener {
    default void onLocationFound(Location location) {
    }
}
