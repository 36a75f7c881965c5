package com.norsazo.views.fragments.stores;

import android.view.View;

import com.norsazo.views.fragments.stores.utils.StoreEventHub;

/**
 * The store finder's location button: the map goes back to the user's location.
 */
public final class GpsClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        StoreEventHub.getInstance().storeEvents.onNext("CENTER_ON_USER_LOCATION");
    }
}
