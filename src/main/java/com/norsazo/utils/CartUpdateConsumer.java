package com.norsazo.utils;

import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;

import io.reactivex.functions.Consumer;

/**
 * Keeps a cart the service answered: its id, number, state and token are stored
 * (CartViewModel.saveCartPreferences) and the badge shows its number of items (kind 1: a cart read).
 */
public final class CartUpdateConsumer implements Consumer<ShoppingCart> {

    public final CartViewModel viewModel;
    public final int kind;

    public CartUpdateConsumer(CartViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(ShoppingCart cart) {
        viewModel.saveCartPreferences(cart);
        int quantity = 0;
        if (cart.getLineItems() != null) {
            for (LineItem item : cart.getLineItems()) quantity += item.getQuantity();
        }
        viewModel.updateCartBadge(quantity);
    }
}
