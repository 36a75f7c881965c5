package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Keeps the cart the address step read (its totals were shown as it arrived).
 */
public final class AddressObserver extends DisposableSingleObserver<ShoppingCart> {

    public final AddressFragment fragment;

    public AddressObserver(AddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ShoppingCart cart) {
        fragment.viewModel.currentCart = cart;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
