package com.norsazo.model.shoppingcart.cart;

/**
 * The sales channel a cart is created for.
 */
public class CartChannel {

    public String channel;

    public CartChannel() {
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
