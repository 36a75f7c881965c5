/*
 * Receives the single cart result of a discount-code request for ShoppingCartFragment. On success
 * the cart is redrawn through showCart, so the new totals show. Any error only shows a long toast
 * with the localized field-error text, and the cart on screen stays as it was.
 */
package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.ViewUtils;
import com.google.android.gms.internal.measurement.z0;

import android.widget.Toast;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Takes the cart answered to a discount code: shown with the discount, or the code's error.
 */
public final class CouponObserver extends DisposableSingleObserver<ShoppingCart> {

    public final ShoppingCartFragment fragment;
    public final String couponCode;

    public CouponObserver(ShoppingCartFragment fragment, String couponCode) {
        this.fragment = fragment;
        this.couponCode = couponCode;
    }

    @Override
    public void onSuccess(ShoppingCart cart) {
        fragment.showCart(cart);
    }

    @Override
    public void onError(Throwable e) {
        ViewUtils.showToast(fragment.getContext(), z0.c(fragment.getContext(), "ecommerce_discountcode_fielderror"), Toast.LENGTH_LONG);
    }
}
