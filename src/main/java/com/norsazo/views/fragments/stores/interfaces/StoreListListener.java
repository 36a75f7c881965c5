package com.norsazo.views.fragments.stores.interfaces;

import java.util.List;

/**
 * Told the stores a store search found.
 */
public interface StoreListListener {
    void onStoresLoaded(List stores);
}
