package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Takes the cart answered to the addresses the address step sent.
 */
public abstract class AddressCallback extends DisposableSingleObserver<ShoppingCart> {
}
