package com.norsazo.ar.views.fragments;

import com.norsazo.utils.DialogUtils;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.google.firebase.inappmessaging.internal.i0;
import com.google.firebase.inject.Provider;

import io.reactivex.functions.Function;

import java.util.HashSet;

// One object serving as dialog callback, mapping function and deferred handler.
public final class ArCompositeCallback implements DialogUtils.DismissCallback, Function, com.google.firebase.inject.Deferred.DeferredHandler {
    /**
     * How receiver and argument are read depends on the entry point. apply needs a CartViewModel
     * and a String. handle needs an i0.a_2 and an analytics listener. onDismiss needs an ArFragment and
     * a String.
     */
    public final Object receiver;
    public final String key;
    public final Object argument;

    public ArCompositeCallback(Object receiver, String key, Object argument) {
        this.receiver = receiver;
        this.key = key;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object obj) {
        return ((CartViewModel) this.receiver).fetchCartState(this.key, (String) this.argument);
    }

    @Override
    public final void handle(Provider provider) {
        i0.a_2 listener = (i0.a_2) this.receiver;
        String name = this.key;
        com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener analyticsListener = (com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener) this.argument;
        // Registration is skipped while listener.b equals i0.a_2.c.
        if (listener.b != i0.a_2.c) {
            // The handle is stored on the listener before the lock is taken.
            com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorHandle handle = ((com.google.firebase.analytics.connector.AnalyticsConnector) provider.get())
                    .registerAnalyticsConnectorListener(name, analyticsListener);
            listener.b = handle;
            // The emptiness check, the handover and the reset all happen together under the
            // listener's monitor.
            synchronized (listener) {
                // Hand over the events queued before the provider became available.
                if (!listener.a.isEmpty()) {
                    handle.registerEventNames(listener.a);
                    // The set passed to handle is not cleared. A new empty set replaces it.
                    listener.a = new HashSet<>();
                }
            }
        }
    }

    @Override
    public final void onDismiss() {
        ArFragment.onDialogConfirmed((ArFragment) this.receiver, this.key, (String) this.argument);
    }
}
