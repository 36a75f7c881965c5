/*
 * Handles the result of an add-to-cart request made from PaintCalculatorFragment2. On success it
 * hides the toolbar progress bar, saves the cart's line-item count, logs the fragment's pending
 * add-to-cart events with the cart's currency, and then opens a ConfirmationBottomSheet. On
 * failure it passes the error to the fragment's showAddToCartError. It reads the fragment's public
 * fields directly, so binding, preferenceManager and addToCartEvents must be set before a result
 * arrives.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.tasks.BundleFactory;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.model.fbevent.AddToCartFBEvent;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.AppUtils;
import com.norsazo.views.ConfirmationBottomSheet;
import com.google.android.gms.internal.measurement.z0;

import java.util.ArrayList;
import java.util.List;

public final class AddToCartObserver extends io.reactivex.observers.DisposableSingleObserver {

    /**
     * The fragment whose fields are read and whose views are updated when the request ends.
     */
    public final PaintCalculatorFragment2 fragment;

    public AddToCartObserver(final PaintCalculatorFragment2 fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(final Object o) {
        final ShoppingCart cart = (ShoppingCart) o;
        final PaintCalculatorFragment2 f = this.fragment;
        // The loader is hidden first, before logging and the sheet, so it goes away even if a
        // later step throws.
        f.binding.includedToolbar.progressBar.setVisibility(View.GONE);
        // The saved value is the size of the cart after the add; for example, a cart with 3 line
        // items saves 3 under "total_line_items".
        f.preferenceManager.setInt("total_line_items", cart.getLineItems().size());
        ArrayList events = f.addToCartEvents;
        // A null or empty event list skips analytics entirely, but the confirmation sheet is still
        // shown.
        if (events != null && events.size() > 0) {
            for (int i = 0; i < f.addToCartEvents.size(); i++) {
                AddToCartFBEvent event = (AddToCartFBEvent) f.addToCartEvents.get(i);
                if (event != null) {
                    String friendlyPrice = event.getFriendlyPrice();
                    // Only events with a non-null, non-empty friendly price are logged; the others
                    // are passed over silently.
                    if (friendlyPrice != null && !friendlyPrice.isEmpty()) {
                        // The currency comes from the cart and not from the event, so every event
                        // logged here carries the same currency.
                        String currency = cart.getCurrency();
                        AnalyticsTracker.getInstance(f.getContext());
                        Context context = f.getContext();
                        List<AnalyticsTracker.FbContent> fbContentList = event.getFbContentList();
                        String productName = event.getProductName();
                        double price = event.getPrice();
                        AnalyticsTracker.logAddToCart(context, fbContentList, productName, price, currency);
                    }
                }
            }
        }
        AppUtils.getInstance();
        String screenName = PaintCalculatorFragment2.TAG;
        cart.getLineItems().size();
        // The sheet takes the fragment as its second argument, and the other two are null.
        ConfirmationBottomSheet confirmationSheet = new ConfirmationBottomSheet(null, f, null);
        Bundle bundle = BundleFactory.create("Screen Name", screenName);
        bundle.putString("Confirmation Message",
                z0.c(f.getContext(), "tooltips_akzo_products_productdetails_addtocartsuccesstitle"));
        bundle.putString("Positive Button", z0.c(f.getActivity(), "ecommerce_continue_shopping_msg"));
        bundle.putString("Negative Button", z0.c(f.getActivity(), "ecommerce_view_cart_title"));
        bundle.putBoolean("hideAlertIconFlag", true);
        // The arguments are attached before showDialog so they are in place when the sheet is
        // displayed.
        confirmationSheet.setArguments(bundle);
        confirmationSheet.showDialog(f.getFragmentManager());
    }

    @Override
    public final void onError(final Throwable t) {
        final PaintCalculatorFragment2 f = this.fragment;
        final Throwable t2 = t;
        // Errors take the same path as in ErrorLoadingConsumer type 0 and LoadingErrorConsumer's
        // other types.
        f.showAddToCartError(t2);
    }
}
