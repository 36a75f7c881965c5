package com.norsazo.ar.views.fragments;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.views.fragments.stores.utils.CartEventBus;

import io.reactivex.functions.Consumer;

/**
 * Kind 6 hands the cart the service answered to the cart listeners; any other kind takes a failed
 * request's error, which only goes to the log.
 */
public final class ArFragmentConsumer implements Consumer<Object> {

    public final int kind;

    public ArFragmentConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        if (kind == 6) {
            CartEventBus.getInstance().cartListener.onCartUpdated((ShoppingCart) obj);
        } else {
            ((Throwable) obj).printStackTrace();
        }
    }
}
