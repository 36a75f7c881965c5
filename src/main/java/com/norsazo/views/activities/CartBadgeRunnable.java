package com.norsazo.views.activities;

/**
 * Posted by CartViewModel.updateCartBadge onto the UI thread: the toolbar and menu cart counters
 * show the given number of items.
 */
public final class CartBadgeRunnable implements Runnable {

    public final MainActivity activity;
    public final int count;

    public CartBadgeRunnable(MainActivity activity, int count) {
        this.activity = activity;
        this.count = count;
    }

    @Override
    public void run() {
        activity.setNotificationCount(count);
    }
}
