/*
 * Receives the cart once ShoppingCartFragment2's delivery request succeeds and opens
 * PaymentFragment through MainActivity. It passes the fragment's own cart number and token, not
 * values from the returned cart. An error shows the fragment's failed-error view instead.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.os.Bundle;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.views.activities.MainActivity;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * The delivery method is stored with the cart: the payment step opens.
 */
public final class ShipmentObserver extends DisposableSingleObserver<ShoppingCart> {

    public final ShoppingCartFragment2 fragment;

    public ShipmentObserver(ShoppingCartFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ShoppingCart cart) {
        Bundle bundle = new Bundle();
        // These are the ids the delivery step got as arguments, so payment works on the same cart.
        bundle.putString("cart_number", fragment.cartNumber);
        bundle.putString("cart_token", fragment.cartToken);
        PaymentFragment payment = new PaymentFragment();
        payment.setArguments(bundle);
        ((MainActivity) fragment.requireActivity()).openFragment(payment);
    }

    @Override
    public void onError(Throwable e) {
        fragment.showFailedError(false);
    }
}
