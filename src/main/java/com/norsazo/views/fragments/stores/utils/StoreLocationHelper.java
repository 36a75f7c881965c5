package com.norsazo.views.fragments.stores.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.norsazo.views.fragments.stores.interfaces.StoreLocationListener;

/**
 * Finds the device location for the store finder (the location permission must be granted).
 */
public final class StoreLocationHelper {

    public final Context context;
    public final StoreLocationListener listener;
    public final LocationTracker locationTracker;

    public StoreLocationHelper(Context context, StoreLocationListener listener) {
        this.context = context;
        this.listener = listener;
        this.locationTracker = new LocationTracker(context);
    }

    /**
     * The newest last-known fix of the GPS and network providers, also told to the listener; null
     * when the device has none.
     */
    public Location findLocation() {
        Location location = locationTracker.getLastLocation();
        if (location != null) {
            listener.onLocationFound(location);
        }
        return location;
    }

    /** The location service the fixes come from. */
    public static final class LocationTracker {

        public final LocationManager locationManager;

        public LocationTracker(Context context) {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        @SuppressLint("MissingPermission")
        public Location getLastLocation() {
            Location best = null;
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                try {
                    Location location = locationManager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                } catch (SecurityException | IllegalArgumentException e) {
                    // No permission or no such provider: this provider gives no fix.
                }
            }
            return best;
        }
    }
}
