/*
 * Carries a label and extras into a later step: when a cart value arrives, it hands the cart's
 * number and token, together with the label and extras captured at construction, to the fragment's
 * updateCart.
 */
package com.norsazo.views.fragments.paintcalculator;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import java.util.HashMap;

import io.reactivex.functions.Consumer;

public final class CartSuccessConsumer implements Consumer {

    public final PaintCalculatorFragment2 fragment;
    /**
     * Passed through unchanged to updateCart.
     */
    public final String label;
    public final HashMap extras;

    @Override
    public final void accept(final Object o) {
        final PaintCalculatorFragment2 f = this.fragment;
        final String label = this.label;
        final HashMap extras = this.extras;
        final ShoppingCart cart = (ShoppingCart)o;
        // The value must be a ShoppingCart, or the cast throws.
        f.updateCart(cart.getCartNumber(), cart.getToken(), label, extras);
    }

    public CartSuccessConsumer(final PaintCalculatorFragment2 fragment, final String label, final HashMap extras) {
        super();
        this.fragment = fragment;
        this.label = label;
        this.extras = extras;
    }
}
