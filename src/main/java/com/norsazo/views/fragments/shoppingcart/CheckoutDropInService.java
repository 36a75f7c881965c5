package com.norsazo.views.fragments.shoppingcart;

import android.os.Bundle;

import com.adyen.checkout.dropin.service.DropInService;
import com.adyen.checkout.dropin.service.DropInServiceResult;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norsazo.network.ApiClientFactory;
import com.norsazo.utils.AppConfig;

import org.json.JSONObject;

import java.io.IOException;

import retrofit2.Response;

/**
 * The payment drop-in's service: sends the shopper's payment for the cart (number and token in
 * the drop-in's additional data) to the e-commerce API and hands the payment provider's answer
 * (a PaymentResponse) back to the drop-in, which returns it to the payment step as its result.
 */
public class CheckoutDropInService extends DropInService {

    @Override
    public DropInServiceResult makePaymentsCall(JSONObject paymentComponentJson) {
        Bundle cart = getAdditionalData();
        try {
            Response<JsonObject> response = ApiClientFactory.create(new AppConfig(this).getEcommerceBaseUrl() + "/")
                    .makePayment(cart.getString("cart_number"), cart.getString("cart_token"),
                            JsonParser.parseString(paymentComponentJson.toString()).getAsJsonObject())
                    .execute();
            if (!response.isSuccessful() || response.body() == null) {
                return new DropInServiceResult.Error(null, "payment call failed: HTTP " + response.code(), true);
            }
            return new DropInServiceResult.Finished(response.body().toString());
        } catch (IOException e) {
            return new DropInServiceResult.Error(null, "payment call failed: " + e, true);
        }
    }
}
