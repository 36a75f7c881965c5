package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Takes the ordered cart for the order confirmation: its lines and totals show, and the stored
 * cart is forgotten.
 */
public final class VendorsListScreen extends DisposableSingleObserver<ShoppingCart> {

    public final PaymentConfirmationFragment fragment;

    public VendorsListScreen(PaymentConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ShoppingCart cart) {
        fragment.showOrder(cart);
    }

    @Override
    public void onError(Throwable e) {
        fragment.showFailedError(false);
    }
}
