package com.norsazo.views.fragments.shoppingcart;

import android.view.View;

import io.reactivex.functions.Action;

/**
 * Runs when a cart request of the cart screen ends (kind 1): its progress goes.
 */
public final class CartActionDispatcher implements Action {

    public final ShoppingCartFragment fragment;
    public final int kind;

    public CartActionDispatcher(ShoppingCartFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.binding != null) {
            fragment.binding.profileHeader.progressBar.setVisibility(View.GONE);
        }
    }
}
