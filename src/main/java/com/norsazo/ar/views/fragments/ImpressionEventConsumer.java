/*
 * Implements both an RxJava Consumer and a Firebase ComponentFactory, with the branch fixed by the
 * constructor's kind. accept mostly handles throwables, routing them to ArFragment or
 * MarketDataProcessor error handlers or printing their stack traces. Kind 6 forwards a
 * ShoppingCart to the listener held by the shared CartEventBus, kind 10 logs a triggered event
 * name, and the default logs an impression store read failure with the throwable's message. create
 * builds from the first component listed by either the transport registrar or the installations
 * registrar.
 */
package com.norsazo.ar.views.fragments;

import app.util.text.HtmlUtils;
import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;
import com.norsazo.views.fragments.stores.utils.CartEventBus;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import io.reactivex.functions.Consumer;

// Consumer and component factory whose behaviour is selected by kind.
public final class ImpressionEventConsumer implements Consumer, com.google.firebase.components.ComponentFactory {
    /**
     * Fixed at construction and shared by accept and create; create only tells 0 apart from all
     * other values.
     */
    public final int kind;

    public ImpressionEventConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        // Kind 6 expects a ShoppingCart and kind 10 a String; every other kind expects a
        // Throwable, and a mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                ArFragment.onRequestError((Throwable) obj);
                return;
            case 1:
                ((Throwable) obj).printStackTrace();
                return;
            case 2:
                MarketDataProcessor.onClearError((Throwable) obj);
                return;
            case 3:
                MarketDataProcessor.onReadError((Throwable) obj);
                return;
            case 4:
                MarketDataProcessor.onWriteError((Throwable) obj);
                return;
            case 5:
                MarketDataProcessor.onMigrateError((Throwable) obj);
                return;
            case 6:
                // Goes through the singleton bus, so the cart reaches whichever listener is stored
                // in its cartListener field at that moment.
                CartEventBus.getInstance().cartListener.onCartUpdated((ShoppingCart) obj);
                return;
            case 7:
                ((Throwable) obj).printStackTrace();
                return;
            case 8:
                ((Throwable) obj).printStackTrace();
                return;
            case 9: {
                Throwable throwable = (Throwable) obj;
                String tag = IdeaDetailsFragment.TAG;
                throwable.getMessage();
                return;
            }
            case 10:
                androidx.fragment.a_2.l("Event Triggered: " + ((String) obj));
                return;
            default: {
                Throwable throwable = (Throwable) obj;
                // The throwable's message is appended after a fixed prefix before it is logged.
                androidx.fragment.a_2.n(HtmlUtils.newBuilder("Impression store read fail: ").append(throwable.getMessage())
                        .toString());
                return;
            }
        }
    }

    @Override
    public Object create(com.google.firebase.components.ComponentContainer container) {
        // Each branch takes the first entry of its registrar's component list, so the result
        // depends on that list's order.
        switch (this.kind) {
            case 0:
                return new TransportRegistrar().getComponents().get(0).getFactory().create(container);
            default:
                return new FirebaseInstallationsRegistrar().getComponents().get(0).getFactory().create(container);
        }
    }
}
