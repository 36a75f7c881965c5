package com.norsazo.persistance.repository;

import com.norsazo.utils.ProductSyncCallback;

import io.reactivex.functions.Consumer;

/**
 * Counts down the spaces of a sync still being saved; the last one moves the sync on to its next
 * step (kind 0: the products step is then done).
 */
public final class SyncProgressConsumer implements Consumer<Object> {

    public final int kind;
    public final int[] remaining;
    public final ProductSyncCallback callback;

    public SyncProgressConsumer(int kind, int[] remaining, ProductSyncCallback callback) {
        this.kind = kind;
        this.remaining = remaining;
        this.callback = callback;
    }

    @Override
    public void accept(Object saved) {
        if (remaining[0] == 0) {
            if (kind == 0) {
                callback.onProductSyncDone();
            } else {
                callback.onProductSync();
            }
        }
        remaining[0]--;
    }
}
