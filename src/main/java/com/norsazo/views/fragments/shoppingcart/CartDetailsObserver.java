/*
 * Fills the payment screen of a PaymentFragment from a fetched ShoppingCart.
 * PaymentFragment.subscribeForCartState subscribes one of these to the cart fetch and disposes it
 * in onDestroyView. On success it writes totals, item counts, shipping and billing address fields
 * and the first shipment's rate into the fragment's binding, and rewires the primary button when
 * the cart is in the confirm state. On error it asks the fragment to show its failure state and
 * fills no views.
 */
package com.norsazo.views.fragments.shoppingcart;

import app.util.text.HtmlUtils;
import app.ui.listeners.ClickHandler;

import android.text.TextUtils;
import android.view.View;

import com.norsazo.es.procolor.R;
import com.norsazo.model.shoppingcart.cartdetails.CartAddress;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.google.android.gms.internal.measurement.z0;

/**
 * Handling cart state
 */

public final class CartDetailsObserver extends io.reactivex.observers.DisposableSingleObserver<ShoppingCart> {

    public final PaymentFragment payment;

    public CartDetailsObserver(PaymentFragment paymentFragment1) {
        payment = paymentFragment1;
    }

    @Override
    public void onSuccess(ShoppingCart shoppingCart) {
        // The state is compared ignoring case, so "CONFIRM" also matches. For any other state the
        // primary button keeps the listener and text the fragment gave it.
        if (shoppingCart.getState().equalsIgnoreCase("confirm")) {
            payment.binding.primaryButton.setOnClickListener(new ClickHandler(10, this, shoppingCart));
            payment.binding.primaryButton.setText(z0.c(payment.getContext(), "ecommerce_confirm_orderbutton"));
        }

        payment.binding.label23.setText(shoppingCart.getDisplayTotal());
        // The item count is the size of the line items list, formatted into R.string.added_items
        // after the label text. A cart with three line items yields the count 3, and the same text
        // also goes into label25.
        payment.binding.label20.setText(String.format(payment.getString(R.string.added_items), z0.c(payment.requireContext(), "homepage_total_items"), shoppingCart.getLineItems().size()));
        payment.binding.label2.setText(z0.c(payment.requireContext(), "ecommerce_totaltitle"));
        payment.binding.label17.setText(HtmlUtils.newBuilder(" ").append(z0.c(payment.requireContext(), "ecommerce_including_delivery_msg")).toString());
        payment.binding.label1.setText(shoppingCart.getDisplayTotal());
        payment.binding.label25.setText(String.format(payment.getString(R.string.added_items), z0.c(payment.requireContext(), "homepage_total_items"), shoppingCart.getLineItems().size()));
        // This flag becomes true only when the shipping address is non-null and equal to the
        // billing address.
        boolean isBillingAddressSame = false;
        CartAddress ca = shoppingCart.getShipAddress();

        payment.binding.label4.setText(ca.getAddress1());
        // TextUtils.isEmpty treats null and "" alike, so a missing second address line hides
        // label5 instead of showing blank text.
        if (TextUtils.isEmpty(ca.getAddress2())) {
            payment.binding.label5.setVisibility(View.GONE);
        } else {
            payment.binding.label5.setText(ca.getAddress2());
        }
        payment.binding.label3.setText(ca.getCity());
        payment.binding.label18.setText(ca.getFull_name());
        payment.binding.label22.setText(ca.getPhone());
        payment.binding.label6.setText(ca.getZipcode());
        payment.binding.label16.setText(shoppingCart.getEmail());

        CartAddress billingAddress = shoppingCart.getBillingAddress();
        // Billing labels are filled only when a billing address exists; otherwise they keep their
        // previous content.
        if (billingAddress != null) {
            payment.binding.label9.setText(billingAddress.getAddress1());
            if (TextUtils.isEmpty(billingAddress.getAddress2())) {
                payment.binding.label10.setVisibility(View.GONE);
            } else {
                payment.binding.label10.setText(billingAddress.getAddress2());
            }
            payment.binding.label7.setText(billingAddress.getCity());
            payment.binding.label11.setText(billingAddress.getFull_name());
            payment.binding.label12.setText(billingAddress.getPhone());
            payment.binding.label13.setText(billingAddress.getZipcode());
            payment.binding.label8.setText(shoppingCart.getEmail());
        }

        CartAddress shipAddress = shoppingCart.getShipAddress();
        // Equality uses CartAddress.equals. Under the equals contract a null billing address
        // counts as different, so bottomLayout is shown in that case.
        if (shipAddress != null && shipAddress.equals(billingAddress)) {
            isBillingAddressSame = true;
        }

        // Identical addresses show label19 and hide bottomLayout; differing addresses do the
        // reverse. Exactly one of the two is visible after each success.
        if (isBillingAddressSame) {
            payment.binding.label19.setVisibility(View.VISIBLE);
            payment.binding.bottomLayout.setVisibility(View.GONE);
        } else {
            payment.binding.label19.setVisibility(View.GONE);
            payment.binding.bottomLayout.setVisibility(View.VISIBLE);
        }

        // The scroll view is revealed only on this success path, so a failed fetch leaves the
        // content hidden.
        payment.binding.scrollView.setVisibility(View.VISIBLE);


        // Only the first shipment's selected shipping rate is shown. Null or empty shipments leave
        // label14 and label15 untouched.
        if (shoppingCart.getShipments() != null && shoppingCart.getShipments().size() > 0) {
            payment.binding.label14.setText(shoppingCart.getShipments().get(0).getSelectedShippingRate().getName());
            payment.binding.label15.setText(shoppingCart.getShipments().get(0).getSelectedShippingRate().getDisplayCost());
        }
    }

    /**
     * Any failure of the cart fetch is passed to the fragment's showFailedError with true.
     */
    @Override
    public void onError(Throwable e) {
        payment.showFailedError(true);
    }

}
