/*
 * Maps a ShoppingCart to an add-item request. It first stores the cart in preferences through
 * CartViewModel, then calls addItemToCart with the cart's number and token and the quantity,
 * product and colour fixed at construction, and returns whatever that call returns.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.functions.Function;

public final class CartNumberMapper implements Function {

    public final CartViewModel viewModel;
    public final String productId;
    public final String colorCode;
    public final int quantity;

    public CartNumberMapper(CartViewModel viewModel, String productId, String colorCode, int quantity) {
        this.viewModel = viewModel;
        this.productId = productId;
        this.colorCode = colorCode;
        this.quantity = quantity;
    }

    @Override
    public Object apply(Object input) {
        // Input that isn't a ShoppingCart throws ClassCastException.
        ShoppingCart shoppingCart = (ShoppingCart) input;
        viewModel.saveCartPreferences(shoppingCart);
        final String cartNumber = shoppingCart.getCartNumber();
        final String token = shoppingCart.getToken();
        return viewModel.addItemToCart(quantity, cartNumber, token, productId, colorCode);
    }
}
