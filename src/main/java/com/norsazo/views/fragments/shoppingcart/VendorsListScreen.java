package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Takes the ordered cart for the order confirmation: its number, items and total show (with the
 * purchase reported), and the stored cart is forgotten.
 */
public final class VendorsListScreen extends DisposableSingleObserver<ShoppingCart> {

    public final PaymentConfirmationFragment fragment;

    public VendorsListScreen(PaymentConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ShoppingCart cart) {
        new app.tasks.SwitchRunnable(1, fragment, cart).run();
        fragment.viewModel.clearCart();
        fragment.viewModel.updateCartCount(0);
    }

    @Override
    public void onError(Throwable e) {
        fragment.showFailedError(false);
    }
}
