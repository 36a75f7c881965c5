/*
 * Checks the state of the current cart before adding a product. A completed cart is cleared and
 * the product is added to a fresh one. A cart in confirm is reset first, and the add is then done
 * by a ConfirmCartObserver. Any other state adds directly, and errors show the fragment's error
 * dialog.
 */
package com.norsazo.views.fragments.products;

import android.text.TextUtils;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

public final class CartStateObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final ProductDetailsFragment fragment;
    public final String articleNumber;
    public final String color;
    public final int quantity;

    public CartStateObserver(final ProductDetailsFragment fragment, final String articleNumber, final String color, final int quantity) {
        this.fragment = fragment;
        this.articleNumber = articleNumber;
        this.color = color;
        this.quantity = quantity;
    }

    @Override
    public final void onSuccess(final Object o) {
        final ShoppingCart shoppingCart = (ShoppingCart) o;
        // TextUtils.equals treats a null state as not matching, so a null state falls through to a
        // direct add.
        if (TextUtils.equals(shoppingCart.getState(), "complete")) {
            this.fragment.fragmentViewModel.clearCart();
            // The count is set to 0 so the badge matches the cleared cart before the new add.
            this.fragment.fragmentViewModel.setCartItemCount(0);
            this.fragment.addProductToCart(this.quantity, this.articleNumber, this.color);
            return;
        }
        if (TextUtils.equals(shoppingCart.getState(), "confirm")) {
            final ProductDetailsFragment fragment = this.fragment;
            fragment.productObserver = new ConfirmCartObserver(fragment, this.articleNumber, this.color, this.quantity);
            // The observer is kept in fragment.productObserver. CompletionAction type 0 runs in
            // doFinally and hides the full-screen progress whether the reset succeeds or fails.
            fragment.fragmentViewModel.resetCartState(shoppingCart.getCartNumber(), shoppingCart.getToken()).doOnSubscribe(new ProductsClickListener(fragment, 1)).doFinally(new CompletionAction(fragment, 0)).subscribe(fragment.productObserver);
            return;
        }
        this.fragment.addProductToCart(this.quantity, this.articleNumber, this.color);
    }

    @Override
    public final void onError(final Throwable t) {
        this.fragment.showErrorDialog();
    }
}
