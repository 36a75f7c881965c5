package com.norsazo.utils;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;

import io.reactivex.functions.Consumer;

/**
 * Runs the step of kind on a cart the service answered. 11: the cart screen's read — the view model
 * keeps it as the current cart and stores its number, state and token.
 */
public final class ConsumerDispatcher implements Consumer<Object> {

    public final Object target;
    public final int kind;

    public ConsumerDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind != 11) throw new IllegalArgumentException("no step of kind " + kind);
        ShoppingCartFragment fragment = (ShoppingCartFragment) target;
        ShoppingCart cart = (ShoppingCart) value;
        fragment.viewModel.currentCart = cart;
        fragment.viewModel.saveCartPreferences(cart);
    }
}
