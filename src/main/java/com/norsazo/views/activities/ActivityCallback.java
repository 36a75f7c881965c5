package com.norsazo.views.activities;

import com.norsazo.persistance.repository.RepositoryCallback;
import com.norsazo.views.fragments.HomeFragment;

import io.reactivex.functions.Consumer;

/**
 * Hears the colour sensor's connection state from the main activity (true once a sensor is
 * connected, false when it goes) and marks the home screen's sensor icon as active or not. The
 * callback's target is that home screen.
 */
public final class ActivityCallback implements Consumer<Boolean> {

    public final RepositoryCallback callback;

    public ActivityCallback(RepositoryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Boolean connected) {
        HomeFragment home = (HomeFragment) callback.target;
        // The home screen's view may be gone while the activity still reports.
        if (home.binding != null) {
            home.binding.imageView.setActivated(connected);
        }
    }
}
