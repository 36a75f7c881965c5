/*
 * Handles the answer to an address update. On success it stores the returned cart in the
 * fragment's view model and opens ShoppingCartFragment2 with the fragment's cart number and token.
 * On failure the fragment shows its failed error.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.os.Bundle;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.views.activities.MainActivity;

/**
 * The addresses are stored with the cart: the delivery step opens.
 */
public final class AddressUpdateObserver extends AddressCallback {

    public final AddressFragment fragment;

    public AddressUpdateObserver(AddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ShoppingCart cart) {
        // Stored before the next step opens, so the view model already holds the cart this update
        // returned.
        fragment.viewModel.currentCart = cart;
        Bundle bundle = new Bundle();
        bundle.putString("cart_number", fragment.cartNumber);
        bundle.putString("cart_token", fragment.cartToken);
        ShoppingCartFragment2 delivery = new ShoppingCartFragment2();
        delivery.setArguments(bundle);
        ((MainActivity) fragment.requireActivity()).openFragment(delivery);
    }

    @Override
    public void onError(Throwable e) {
        fragment.showFailedError(false);
    }
}
