package com.norsazo.views.fragments.shoppingcart;

import android.app.Activity;
import android.content.Intent;

import com.norsazo.model.shoppingcart.cart.PaymentResponse;
import com.google.gson.Gson;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Takes the payment service's answer for the cart and hands it to the payment step as the
 * payment result.
 */
public final class StatusObserver extends DisposableSingleObserver<PaymentResponse> {

    public final PaymentFragment fragment;

    public StatusObserver(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(PaymentResponse response) {
        Intent result = new Intent().putExtra("payment_result", new Gson().toJson(response));
        fragment.onActivityResult(0, Activity.RESULT_OK, result);
    }

    @Override
    public void onError(Throwable e) {
        fragment.showFailedError(false);
    }
}
