/*
 * Decides how to proceed with an add-to-cart once the current cart has been fetched, branching on
 * the cart's state. A "complete" cart is cleared and its status reset to 0 before addToCart runs.
 * A "confirm" cart first gets its order confirmed, and CartOrderObserver retries addToCart
 * afterwards. Any other state goes straight to addToCart, and a failed fetch shows the failure
 * error with false.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.text.TextUtils;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import java.util.HashMap;

public final class CartStateObserver extends io.reactivex.observers.DisposableSingleObserver {

    public final PaintCalculatorFragment2 fragment;
    public final HashMap extras;

    public CartStateObserver(final PaintCalculatorFragment2 fragment, final HashMap extras) {
        super();
        this.fragment = fragment;
        this.extras = extras;
    }

    @Override
    public final void onSuccess(final Object o) {
        final ShoppingCart cart = (ShoppingCart)o;
        if (TextUtils.equals(cart.getState(), "complete")) {
            // Clearing and resetting happen before addToCart, so the add runs after the completed
            // cart has been dropped.
            this.fragment.storeViewModel.clearCart();
            this.fragment.storeViewModel.setCartStatus(0);
            this.fragment.addToCart(this.extras);
        }
        else if (TextUtils.equals(cart.getState(), "confirm")) {
            final PaintCalculatorFragment2 f = this.fragment;
            final HashMap extras = this.extras;
            // The observer is stored on the fragment as well as subscribed, which replaces any
            // earlier one.
            f.cartOrderObserver = new CartOrderObserver(f, extras);
            io.reactivex.Single orderRequest = f.storeViewModel.confirmOrder(cart.getCartNumber(), cart.getToken());
            // the loader is shown on subscribe and hidden when the request ends
            LoadingErrorConsumer showLoading = new LoadingErrorConsumer(f, 0);
            // The loader appears when the subscription starts and is hidden in doFinally, which
            // runs on success, error or disposal.
            io.reactivex.Single withLoading = orderRequest.doOnSubscribe(showLoading);
            HideLoadingAction hideLoading = new HideLoadingAction(f, 0);
            io.reactivex.Single orderSingle = withLoading.doFinally(hideLoading);
            CartOrderObserver orderObserver = f.cartOrderObserver;
            orderSingle.subscribe(orderObserver);
            // Adding the observer to the fragment's disposables lets the fragment cancel the
            // pending confirmation.
            f.disposables.add(orderObserver);
        }
        else {
            this.fragment.addToCart(this.extras);
        }
    }

    @Override
    public final void onError(final Throwable t) {
        this.fragment.showFailedError(false);
    }
}
