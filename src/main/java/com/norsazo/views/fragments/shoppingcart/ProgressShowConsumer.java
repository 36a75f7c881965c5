/*
 * Shows the ShoppingCartFragment header progress bar as an RxJava Consumer. The accepted object is
 * ignored, and every mode value, 0 or any other, sets the bar to VISIBLE, so mode does not change
 * the outcome.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.view.View;

public final class ProgressShowConsumer implements io.reactivex.functions.Consumer {
    public final int mode;
    public final ShoppingCartFragment fragment;

    public ProgressShowConsumer(ShoppingCartFragment shoppingCartFragment, int mode) {
        this.mode = mode;
        this.fragment = shoppingCartFragment;
    }

    @Override
    public void accept(Object obj) {
        switch (this.mode) {
            case 0:
                ShoppingCartFragment shoppingCartFragment = this.fragment;
                shoppingCartFragment.binding.profileHeader.progressBar.setVisibility(View.VISIBLE);
                return;
            default:
                ShoppingCartFragment shoppingCartFragment2 = this.fragment;
                shoppingCartFragment2.binding.profileHeader.progressBar.setVisibility(View.VISIBLE);
                return;
        }
    }
}
