/*
 * Opens directions to the store at position in a LocationAdapter. It first tries a navigation
 * intent to the store's coordinates. When no app handles that, it uses a geo intent with the
 * coordinates and the address as the query. It then records the lookup through trackFindLocation.
 */
package com.norsazo.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norsazo.entity.stores.Store;
import com.norsazo.views.fragments.stores.adapters.LocationAdapter;

/**
 * The directions button of a store card (kind 5): the route to the store opens in a maps app.
 */
public final class AdapterActionClickListener implements View.OnClickListener {

    public final Object adapter;
    public final int position;
    public final int kind;

    public AdapterActionClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The cast throws unless adapter is a LocationAdapter, and position must still be within
        // its locations.
        LocationAdapter locationAdapter = (LocationAdapter) adapter;
        Store store = locationAdapter.locations.get(position);
        Uri route = Uri.parse("google.navigation:q=" + store.getLatitude() + "," + store.getLongitude());
        Intent intent = new Intent(Intent.ACTION_VIEW, route);
        if (intent.resolveActivity(locationAdapter.context.getPackageManager()) == null) {
            // Uri.encode escapes the spaces and other characters of the address, zip code and city
            // for the query.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + store.getLatitude() + "," + store.getLongitude()
                    + "?q=" + Uri.encode(store.getAddress() + " " + store.getZipcode() + " " + store.getCity())));
        }
        locationAdapter.context.startActivity(intent);
        locationAdapter.trackFindLocation(store);
    }
}
