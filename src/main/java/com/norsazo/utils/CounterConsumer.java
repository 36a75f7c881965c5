package com.norsazo.utils;

import io.reactivex.functions.Consumer;

/**
 * Counts down the spaces of a favourites sync whose saves are still running (kind 1: the colour
 * pass); the space that finds the count at zero moves the sync on to the product pass, as
 * ProductSyncCallback's own countdown does for spaces with nothing to save.
 */
public final class CounterConsumer implements Consumer<Object> {

    public final int[] remaining;
    public final ApiHelper.ErrorPresenter presenter;
    public final int kind;

    public CounterConsumer(int[] remaining, ApiHelper.ErrorPresenter presenter, int kind) {
        this.remaining = remaining;
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object saved) {
        if (remaining[0] == 0) {
            presenter.onProductSync();
        }
        remaining[0]--;
    }
}
