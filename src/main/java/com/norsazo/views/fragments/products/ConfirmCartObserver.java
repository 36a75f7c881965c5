/*
 * Runs after a cart in confirm state has been reset. On success it adds the pending product with
 * the quantity, article number and colour captured when the reset began. If the reset fails it
 * shows the error dialog. The reset's result value itself is ignored.
 */
package com.norsazo.views.fragments.products;

public final class ConfirmCartObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final ProductDetailsFragment fragment;
    public final String articleNumber;
    public final String color;
    public final int quantity;

    public ConfirmCartObserver(final ProductDetailsFragment fragment, final String articleNumber, final String color, final int quantity) {
        this.fragment = fragment;
        this.articleNumber = articleNumber;
        this.color = color;
        this.quantity = quantity;
    }

    @Override
    public final void onSuccess(final Object o) {
        this.fragment.addProductToCart(this.quantity, this.articleNumber, this.color);
    }

    @Override
    public final void onError(final Throwable t) {
        this.fragment.showErrorDialog();
    }
}
