/*
 * Receives the result of the order submission started in PaymentFragment.submitPayment: the
 * success value is ignored and payment details are loaded next, while a failure shows the
 * fragment's errorMessage in an error dialog.
 */
package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.utils.DialogUtils;

/**
 * Checkout transition watcher
 */

public final class CheckoutObserver extends io.reactivex.observers.DisposableSingleObserver<Object> {

    public final PaymentFragment fragment;

    public CheckoutObserver(PaymentFragment paymentFragment) {
        fragment = paymentFragment;
    }


    @Override
    public void onSuccess(Object s) {
        fragment.loadPaymentDetails();
    }

    @Override
    public void onError(Throwable e) {
        DialogUtils.showErrorDialog(fragment.requireContext(), fragment.errorMessage, false);
    }
}
