package com.norsazo.views.fragments.products;

import android.view.View;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;

import io.reactivex.functions.Action;

/**
 * Type 0 must be given a ProductDetailsFragment and any other type a ShoppingCartFragment, or the
 * cast throws.
 */
public final class CompletionAction implements Action {
    public final int type;
    public final BaseFragment fragment;

    public CompletionAction(final BaseFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Hides the progress view of the product details (0) or the shopping cart screen
        switch (this.type) {
            case 0:
                ((ProductDetailsFragment) this.fragment).binding.fullScreenProgress.frame.setVisibility(View.GONE);
                return;
            default:
                ((ShoppingCartFragment) this.fragment).binding.profileHeader.progressBar.setVisibility(View.GONE);
                return;
        }
    }
}
