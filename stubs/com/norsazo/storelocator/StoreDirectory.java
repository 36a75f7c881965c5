// Stands in for the store-locator service (the stores backend and its Places lookup), which can't be
// reached here: it holds the stores and store filters a run provides and searches them by text, by
// filter and by distance.
package com.norsazo.storelocator;

import com.norsazo.entity.stores.Store;
import com.norsazo.entity.stores.StoreSubFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class StoreDirectory {

    private static final List<Store> stores = new ArrayList<>();
    private static final List<StoreSubFilter> filters = new ArrayList<>();

    private StoreDirectory() {
    }

    /** Adds the stores a run provides. */
    public static synchronized void provide(List<Store> newStores) {
        stores.addAll(newStores);
    }

    /** Adds the store filters (kinds of store) a run provides. */
    public static synchronized void provideFilters(List<StoreSubFilter> newFilters) {
        filters.addAll(newFilters);
    }

    public static synchronized void clear() {
        stores.clear();
        filters.clear();
    }

    public static synchronized List<StoreSubFilter> filters() {
        return new ArrayList<>(filters);
    }

    /** Stores whose name, address, postcode or city contains the text (ignoring case). */
    public static synchronized List<Store> search(String text) {
        String query = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        List<Store> found = new ArrayList<>();
        for (Store store : stores) {
            if (contains(store.companyName, query) || contains(store.address, query)
                    || contains(store.zipcode, query) || contains(store.city, query)) {
                found.add(store);
            }
        }
        return found;
    }

    /** Stores within radiusKm of the point, nearest first. */
    public static synchronized List<Store> near(double latitude, double longitude, double radiusKm) {
        List<Store> found = new ArrayList<>();
        for (Store store : stores) {
            if (distanceKm(latitude, longitude, store.latitude, store.longitude) <= radiusKm) {
                found.add(store);
            }
        }
        Collections.sort(found, (a, b) -> Double.compare(
                distanceKm(latitude, longitude, a.latitude, a.longitude),
                distanceKm(latitude, longitude, b.latitude, b.longitude)));
        return found;
    }

    private static boolean contains(String value, String query) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(query);
    }

    /** Great-circle distance (haversine), in kilometres. */
    public static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
