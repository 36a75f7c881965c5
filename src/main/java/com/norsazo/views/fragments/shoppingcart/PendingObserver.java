package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Takes the cart of an order whose payment is pending, read again: the confirmation shows it.
 */
public final class PendingObserver extends DisposableSingleObserver<ShoppingCart> {

    public final PaymentConfirmationFragment fragment;

    public PendingObserver(PaymentConfirmationFragment fragment) {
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
