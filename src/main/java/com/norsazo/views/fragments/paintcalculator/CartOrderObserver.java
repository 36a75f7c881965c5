/*
 * Receives the result of the order-confirmation request that CartStateObserver starts for a cart
 * in the "confirm" state, retrying addToCart on success and showing the failure error on failure.
 */
package com.norsazo.views.fragments.paintcalculator;

import java.util.HashMap;

public final class CartOrderObserver extends io.reactivex.observers.DisposableSingleObserver {

    public final PaintCalculatorFragment2 fragment;
    public final HashMap extras;

    public CartOrderObserver(final PaintCalculatorFragment2 fragment, final HashMap extras) {
        super();
        this.fragment = fragment;
        this.extras = extras;
    }

    @Override
    public final void onSuccess(final Object o) {
        // The emitted value is ignored; only success matters.
        this.fragment.addToCart(this.extras);
    }

    @Override
    public final void onError(final Throwable t) {
        this.fragment.showFailedError(false);
    }
}
