package com.norsazo.views.fragments.stores;

/**
 * A store search of the search pane whose result is shown there.
 */
public final class StoresFragmentCallback {

    public final SearchMapFragment fragment;

    public StoresFragmentCallback(SearchMapFragment fragment) {
        this.fragment = fragment;
    }
}
