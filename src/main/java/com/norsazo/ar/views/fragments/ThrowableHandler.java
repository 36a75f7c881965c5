/*
 * RxJava Consumer whose constructor kind picks the handler for each emitted value. Most kinds take
 * a Throwable and either pass it to a static error handler in ArFragment, CameraFragment,
 * MarketDataProcessor or AllColorsForProducts, or print its stack trace. Kind 3 instead forwards a
 * List to CameraFragment.onListReceived, and the default case reads a fetched in-app messaging
 * response and logs how many messages it holds.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.views.fragments.ActionFragment;
import com.norsazo.views.fragments.producttocolours.AllColorsForProducts;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Locale;

// Handles errors and a few results with the handler selected by kind.
public final class ThrowableHandler implements Consumer {
    /**
     * Set once in the constructor; any value outside 0 to 13 selects the default response-logging
     * branch.
     */
    public final int kind;

    public ThrowableHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // The argument type depends on the kind: a List for 3, a messaging response for the
        // default and a Throwable otherwise; a mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                ArFragment.onLoadError((Throwable) obj);
                return;
            case 1:
                ((Throwable) obj).printStackTrace();
                return;
            case 2:
                CameraFragment.onLoadError((Throwable) obj);
                return;
            case 3:
                CameraFragment.onListReceived((List) obj);
                return;
            case 4:
                CameraFragment.onFetchError((Throwable) obj);
                return;
            case 5:
                MarketDataProcessor.onInsertError((Throwable) obj);
                return;
            case 6:
                MarketDataProcessor.onUpdateError((Throwable) obj);
                return;
            case 7:
                MarketDataProcessor.onDeleteError((Throwable) obj);
                return;
            case 8:
                MarketDataProcessor.onQueryError((Throwable) obj);
                return;
            case 9:
                ((Throwable) obj).printStackTrace();
                return;
            case 10:
                ((Throwable) obj).printStackTrace();
                return;
            case 11:
                ((Throwable) obj).printStackTrace();
                return;
            case 12: {
                Throwable throwable = (Throwable) obj;
                int mode = ActionFragment.ZERO;
                throwable.getMessage();
                return;
            }
            case 13:
                AllColorsForProducts.onLoadError((Throwable) obj);
                return;
            default: {
                com.google.internal.firebase.inappmessaging.v1.sdkserving.e response = (com.google.internal.firebase.inappmessaging.v1.sdkserving.e) obj;
                // Locale.US keeps the count in ASCII digits whatever the device locale, so a
                // response with 12 messages logs as Successfully fetched 12 messages from backend.
                androidx.fragment.a_2.m(String.format(Locale.US, "Successfully fetched %d messages from backend", new Object[]{Integer.valueOf(response.D().size())}));
                return;
            }
        }
    }
}
