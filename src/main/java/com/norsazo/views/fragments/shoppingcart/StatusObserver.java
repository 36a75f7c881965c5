/*
 * Converts the backend's payment-methods JSON into the drop-in's response type and starts the
 * payment drop-in from PaymentFragment. The cart number and token are handed to the drop-in
 * service as extra data. Parse failures and request errors both end in the fragment's failed-error
 * view.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.os.Bundle;

import com.adyen.checkout.components.model.PaymentMethodsApiResponse;
import com.adyen.checkout.core.api.Environment;
import com.adyen.checkout.dropin.DropIn;
import com.adyen.checkout.dropin.DropInConfiguration;
import com.google.gson.JsonObject;
import com.norsazo.es.procolor.R;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Takes the payment methods the backend offers for the cart and starts the payment drop-in with
 * them; the drop-in's service (CheckoutDropInService) pays the cart, and its answer comes back to
 * the payment step's onActivityResult.
 */
public final class StatusObserver extends DisposableSingleObserver<JsonObject> {

    public final PaymentFragment fragment;

    public StatusObserver(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JsonObject paymentMethods) {
        PaymentMethodsApiResponse methods;
        try {
            // Gson's JsonObject is written to text and parsed again as an org.json JSONObject, the
            // type the deserializer accepts.
            methods = PaymentMethodsApiResponse.SERIALIZER.deserialize(new JSONObject(paymentMethods.toString()));
        } catch (JSONException e) {
            fragment.showFailedError(false);
            return;
        }
        // The drop-in service runs apart from the fragment, so the cart ids travel in this bundle.
        Bundle cart = new Bundle();
        cart.putString("cart_number", fragment.cartNumber);
        cart.putString("cart_token", fragment.cartToken);
        DropInConfiguration configuration = new DropInConfiguration.Builder(fragment.requireContext(),
                CheckoutDropInService.class, fragment.getString(R.string.adyen_client_key))
                .setEnvironment(Environment.TEST)
                .setAdditionalDataForDropInService(cart)
                .build();
        DropIn.startPayment(fragment, methods, configuration, null);
    }

    @Override
    public void onError(Throwable e) {
        fragment.showFailedError(false);
    }
}
