/*
 * Hides the ShoppingCartFragment header progress bar as an RxJava Action when run. Every mode
 * value, 0 or any other, takes a branch that sets the bar to GONE, so mode does not change the
 * outcome.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.view.View;

import io.reactivex.functions.Action;

public final class ProgressHideAction implements Action {
    public final int mode;
    public final ShoppingCartFragment fragment;

    public ProgressHideAction(ShoppingCartFragment shoppingCartFragment, int mode) {
        this.mode = mode;
        this.fragment = shoppingCartFragment;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                ShoppingCartFragment shoppingCartFragment = this.fragment;
                shoppingCartFragment.binding.profileHeader.progressBar.setVisibility(View.GONE);
                return;
            default:
                ShoppingCartFragment shoppingCartFragment2 = this.fragment;
                shoppingCartFragment2.binding.profileHeader.progressBar.setVisibility(View.GONE);
                return;
        }
    }
}
