package com.norsazo.persistance.repository;

import com.norsazo.entity.stores.Store;
import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.storelocator.StoreDirectory;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * The stores of the store finder and their filters, as the store-locator service gives them.
 */
public class StoreRepository {

    private static StoreRepository instance;

    public static synchronized StoreRepository getInstance() {
        if (instance == null) {
            instance = new StoreRepository();
        }
        return instance;
    }

    /**
     * The ids of the filters the stores carry; a filter no store has is not offered.
     */
    public Observable<List<String>> getStoreFilters() {
        return Observable.fromCallable(() -> {
            List<String> ids = new ArrayList<>();
            for (Store store : StoreDirectory.search("")) {
                if (store.getSubFilters() == null) continue;
                for (String id : store.getSubFilters()) {
                    if (!ids.contains(id)) ids.add(id);
                }
            }
            return ids;
        });
    }

    /**
     * Every store filter (kind of store) with its name.
     */
    public Observable<List<StoreSubFilter>> getStoreSubFilters() {
        return Observable.fromCallable(StoreDirectory::filters);
    }

    /**
     * Stores whose name, address, postcode or city holds the text; an empty text gives all stores.
     */
    public Observable<List<Store>> searchStores(String text) {
        return Observable.fromCallable(() -> StoreDirectory.search(text));
    }

    /**
     * Stores within radiusKm of the point, nearest first.
     */
    public Observable<List<Store>> getStoresNear(double latitude, double longitude, double radiusKm) {
        return Observable.fromCallable(() -> StoreDirectory.near(latitude, longitude, radiusKm));
    }
}
