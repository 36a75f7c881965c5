/*
 * An RxJava Consumer whose behaviour is chosen by kind, with first and second cast to different
 * types per kind. Kind 0 treats the fragment as a MultiCollectionBaseFragment and, with the
 * emitted colour list, requests products-to-colours and hands the result and the colours to a
 * SwitchConsumer. Any other kind treats it as a PaymentConfirmationFragment, reads the cart and
 * purchase event and logs a purchase through the Facebook AppEventsLogger when logging is enabled
 * and consent was given. Callers must pass a fragment and arguments matching the kind, or the
 * casts throw ClassCastException.
 */
package com.norsazo.views.fragments.multicollection;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.model.fbevent.PurchaseFBEvent;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.onetrust.OneTrustUtils;
import com.norsazo.views.SwitchConsumer;
import com.norsazo.views.fragments.shoppingcart.PaymentConfirmationFragment;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;

public final class CollectionResultConsumer implements Consumer {
    public final Fragment fragment;
    public final Object first;
    public final Object second;
    /**
     * 0 selects the collection branch; every other value, not only 1, runs the purchase branch.
     */
    public final int kind;

    public CollectionResultConsumer(final Fragment fragment, final Object first, final Object second, final int kind) {
        this.kind=kind;
        this.fragment = fragment;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(final Object obj) {
        switch (kind){
            case 0:
                // For kind 0: first is the product list, second the product id, and the emitted
                // value is the colour list.
                MultiCollectionBaseFragment multiCollectionBaseFragment = (MultiCollectionBaseFragment) fragment;
                List products = (List) first;
                String productId = (String) second;
                List akzoColors = (List) obj;
                // subscribe() starts the request; SwitchConsumer code 4 receives the fragment and
                // the colour list together with each emission.
                multiCollectionBaseFragment.fragmentViewModel.getProductsToColours(productId, products).doOnNext(new SwitchConsumer(4, multiCollectionBaseFragment, akzoColors)).subscribe();

                break;
            default:
            // For other kinds: first is the ShoppingCart, second the PurchaseFBEvent, and the
            // emitted value is the item list.
            PaymentConfirmationFragment paymentConfirmationFragment=(PaymentConfirmationFragment) fragment;
                ShoppingCart shoppingCart = (ShoppingCart) first;
                PurchaseFBEvent purchaseEvent = (PurchaseFBEvent) second;
                List items = (List) obj;
                // A cart with a null or empty display total logs nothing.
                if (shoppingCart.getDisplayTotal() != null && !shoppingCart.getDisplayTotal().isEmpty()) {
                    // Called before fbLogger is read below; the returned instance is not kept.
                    AnalyticsTracker.getInstance(paymentConfirmationFragment.getContext());
                    Context context = paymentConfirmationFragment.getContext();
                    String content = purchaseEvent.getContent();
                    double totalPrice = purchaseEvent.getTotalPrice();
                    String currency = purchaseEvent.getCurrency();
                    // valueOf goes through Double.toString, so a total of 12.5 becomes exactly
                    // 12.5 rather than the binary expansion of the double.
                    BigDecimal amount = BigDecimal.valueOf(totalPrice);
                    Bundle bundle = new Bundle();
                    bundle.putString("fb_content_type", "Product".toLowerCase());
                    bundle.putString("fb_content", AnalyticsTracker.toContentString(items));
                    bundle.putString("CONTENT_NAME", content);
                    // Runs before the consent check, so a currency that is not a valid ISO 4217
                    // code throws here even when nothing would be logged.
                    Currency purchaseCurrency = Currency.getInstance(currency);
                    // The purchase is only reported when logging is enabled and consent was given
                    if (AnalyticsTracker.isFbLoggingEnabled(context) && OneTrustUtils.isConsentGiven(context)) {
                        com.facebook.appevents.AppEventsLogger logger = AnalyticsTracker.fbLogger;
                        // Skips logging once CrashShield has marked the logger as crashing; a
                        // throw inside is handed to handleThrowable instead of reaching the
                        // stream.
                        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(logger)) {
                            try {
                                // logPurchase warns itself when in-app purchases are also logged automatically
                                logger.logPurchase(amount, purchaseCurrency, bundle);
                            } catch (Throwable throwable) {
                                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(throwable, logger);
                            }
                        }
                    }
                }
                break;
        }

    }
}
