package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.functions.Consumer;

/**
 * Takes a cart read from the service (kind 1): it becomes the view model's current cart, its
 * number, state and token are kept, and the badge shows its number of line items.
 */
public final class CartResultConsumer implements Consumer<ShoppingCart> {

    public final CartViewModel viewModel;
    public final int kind;

    public CartResultConsumer(CartViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(ShoppingCart cart) {
        viewModel.currentCart = cart;
        viewModel.saveCartPreferences(cart);
        viewModel.updateCartCount(cart.getLineItems() == null ? 0 : cart.getLineItems().size());
    }
}
