package com.norsazo.views.fragments.stores;

/**
 * A store search of another pane whose result the search pane only keeps.
 */
public final class StoresListCallback {

    public final SearchMapFragment owner;

    public StoresListCallback(SearchMapFragment owner) {
        this.owner = owner;
    }
}
