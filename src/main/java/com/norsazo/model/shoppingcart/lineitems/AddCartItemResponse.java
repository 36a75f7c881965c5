package com.norsazo.model.shoppingcart.lineitems;

/**
 * The answer to an add-to-cart request: the cart as it now is.
 */
public class AddCartItemResponse {

    public com.norsazo.model.shoppingcart.cartdetails.ShoppingCart cart;

    public AddCartItemResponse() {
    }

    public com.norsazo.model.shoppingcart.cartdetails.ShoppingCart getCart() {
        return cart;
    }

    public void setCart(com.norsazo.model.shoppingcart.cartdetails.ShoppingCart cart) {
        this.cart = cart;
    }
}
