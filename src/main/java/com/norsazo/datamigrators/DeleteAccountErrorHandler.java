package com.norsazo.datamigrators;

import android.view.View;

import com.norsazo.utils.LoginHelper;
import com.norsazo.views.fragments.login.DeleteAccountFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment2;

import io.reactivex.functions.Action;

/**
 * Runs when a request of a screen has ended, however it ended, and takes the screen out of its
 * waiting state. kind tells the screen: 1 a sign-in listener, 3 the delete-account screen, 4 the
 * delivery step of the cart, any other the payment step.
 */
public final class DeleteAccountErrorHandler implements Action {

    public final Object target;
    public final int kind;

    public DeleteAccountErrorHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((LoginHelper.LoginListener) target).onStop();
                return;
            case 3:
                ((DeleteAccountFragment) target).binding.loadingBar.setVisibility(View.GONE);
                return;
            case 4: {
                ShoppingCartFragment2 fragment = (ShoppingCartFragment2) target;
                fragment.binding.progressLayout.progressBar.setVisibility(View.GONE);
                fragment.binding.contentLayout.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                PaymentFragment fragment = (PaymentFragment) target;
                fragment.binding.toolbarInclude.progressBar.setVisibility(View.GONE);
                fragment.binding.scrollView.setVisibility(View.VISIBLE);
            }
        }
    }
}
