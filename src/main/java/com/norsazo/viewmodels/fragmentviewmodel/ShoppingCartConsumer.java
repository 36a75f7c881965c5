/*
 * Reacts to a ShoppingCart result in one of two ways fixed at construction: it either saves the
 * cart and broadcasts it through CartEventBus, or discards it and resets the stored cart and the
 * badge.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.views.fragments.stores.utils.CartEventBus;

import io.reactivex.functions.Consumer;

public final class ShoppingCartConsumer implements Consumer<ShoppingCart> {

    public final int mode;
    public final CartViewModel viewModel;

    public ShoppingCartConsumer(CartViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    // mode 0 stores and publishes the cart, any other mode clears it
    @Override
    public void accept(ShoppingCart result) {
       switch (mode) {
            case 0: {
                // Preferences are written before listeners hear of the update.
                viewModel.saveCartPreferences(result);
                CartEventBus.getInstance().cartListener.onCartUpdated(result);
                break;
            }
            default: {
                // The received cart is ignored on this branch, and the badge count goes to 0.
                viewModel.clearCartPreferences();
                viewModel.updateCartBadge(0);
                break;
            }
        }
    }
}
