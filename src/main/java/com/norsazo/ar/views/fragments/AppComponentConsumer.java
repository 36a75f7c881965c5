/*
 * Implements both an RxJava Consumer and a Firebase ComponentFactory, with the int given at
 * construction fixing which branch every call takes. accept casts its argument according to that
 * kind. It sends most throwables to error handlers in ArFragment or MarketDataProcessor, prints
 * the stack traces of others, and for kind 8 sets the cart event state before reading a list.
 * create either builds from the first component listed by the transport registrar or fetches
 * FirebaseSessions from the container.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.stores.utils.CartEventBus;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import io.reactivex.functions.Consumer;

import java.util.List;

// Consumer and component factory whose behaviour is selected by kind.
public final class AppComponentConsumer implements Consumer, com.google.firebase.components.ComponentFactory {
    /**
     * Chosen once in the constructor and never changed; it selects the branch in both accept and
     * create, and any value not listed falls to the default.
     */
    public final int kind;

    public AppComponentConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        // Kinds 0 to 7 expect a Throwable, kind 8 a List, and any other value a Boolean; a
        // non-null argument of another type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                ArFragment.onFetchError((Throwable) obj);
                return;
            case 1:
                ((Throwable) obj).printStackTrace();
                return;
            case 2:
                MarketDataProcessor.onParseError((Throwable) obj);
                return;
            case 3:
                MarketDataProcessor.onSaveError((Throwable) obj);
                return;
            case 4:
                MarketDataProcessor.onSyncError((Throwable) obj);
                return;
            case 5:
                MarketDataProcessor.onLoadError((Throwable) obj);
                return;
            case 6:
                ((Throwable) obj).printStackTrace();
                return;
            case 7:
                ((Throwable) obj).printStackTrace();
                return;
            case 8: {
                List list = (List) obj;
                int defaultTab = ColourHomeFragment.defaultTab;
                // Sets the shared CartEventBus state to 1 before the emitted list is read.
                CartEventBus.getInstance().setState(1);
                list.size();
                list.toString();
                return;
            }
            default:
                androidx.fragment.a_2.m("App foreground rate limited ? : " + ((Boolean) obj));
                return;
        }
    }

    @Override
    public Object create(com.google.firebase.components.ComponentContainer container) {
        // Kind 0 builds from the first component that TransportRegistrar lists, so the result
        // depends on that list's order; every other kind asks the container for FirebaseSessions.
        switch (this.kind) {
            case 0:
                return new TransportRegistrar().getComponents().get(0).getFactory().create(container);
            default:
                return container.get(com.google.firebase.sessions.FirebaseSessions.class);
        }
    }
}
