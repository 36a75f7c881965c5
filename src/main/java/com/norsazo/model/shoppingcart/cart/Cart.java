/*
 * Wraps one CartChannel; the no-argument constructor leaves cartChannel null until setCartChannel
 * is called.
 */
package com.norsazo.model.shoppingcart.cart;

/**
 * The request that creates a cart.
 */
public class Cart {

    public CartChannel cartChannel;

    public Cart() {
    }

    public CartChannel getCartChannel() {
        return cartChannel;
    }

    public void setCartChannel(CartChannel cartChannel) {
        this.cartChannel = cartChannel;
    }
}
