/*
 * Handles a single cart read for the cart screen. On success the fragment shows the cart, followed
 * by a toast dialog with the message if the message is not empty. On error the fragment shows its
 * failed error.
 */
package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Takes the cart read for the cart screen (message: shown after it, when not empty).
 */
public final class CartObserver extends DisposableSingleObserver<ShoppingCart> {

    public final ShoppingCartFragment fragment;
    public final String message;

    public CartObserver(ShoppingCartFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void onSuccess(ShoppingCart cart) {
        fragment.showCart(cart);
        // The message must not be null, since isEmpty would throw; passing an empty string means
        // no toast.
        if (!message.isEmpty()) {
            new com.norsazo.framework.base.ToastDialog(fragment.requireContext(), message).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        fragment.showFailedError(false);
    }
}
