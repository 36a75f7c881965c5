/*
 * Routes an RxJava error value to one of several handlers, chosen by an integer fixed at
 * construction. Type 0 is the global handler that MainApplication installs. It unwraps
 * UndeliverableException, ignores I/O, socket and interruption errors, and passes
 * NullPointerException, IllegalArgumentException and IllegalStateException to the current thread's
 * uncaught-exception handler. Types 1 to 8 call static handlers on ArFragment, CameraFragment or
 * MarketDataProcessor, and types 9 to 11 print the stack trace. Any other type casts the value to
 * e and logs a fixed cache message.
 */
package com.norsazo;

import com.norsazo.ar.views.fragments.ArFragment;
import com.norsazo.ar.views.fragments.CameraFragment;
import com.norsazo.datamigrators.MarketDataProcessor;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.e;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.SocketException;

public final class ErrorConsumer implements Consumer {

    public final int type;

    /**
     * The number fixes the branch for the life of the consumer. For example, new ErrorConsumer(3)
     * always forwards to CameraFragment.onError.
     */
    public ErrorConsumer(final int n) {
        this.type = n;
    }

    // The type chosen at construction selects which handler consumes the value.
    @Override
    public final void accept(final Object o) {
        switch (this.type) {
            case 0: {
                Throwable cause = (Throwable) o;
                final MainApplication instance = MainApplication.instance;
                // RxJava wraps an error in UndeliverableException when no subscriber could take
                // it. Unwrapping first lets the type checks below see the real cause.
                if (cause instanceof UndeliverableException) {
                    cause = cause.getCause();
                }
                // Network and interruption failures count as expected here and end in the return
                // below with no further action.
                if (!(cause instanceof IOException) && !(cause instanceof SocketException)
                        && !(cause instanceof InterruptedException)) {
                    // NullPointerException and IllegalArgumentException take the else branch and
                    // are handed to the thread's uncaught-exception handler, so they are not
                    // swallowed.
                    if (!(cause instanceof NullPointerException) && !(cause instanceof IllegalArgumentException)) {
                        // IllegalStateException is escalated the same way. Every other type falls
                        // through and is dropped.
                        if (cause instanceof IllegalStateException) {
                            final Thread currentThread = Thread.currentThread();
                            currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, cause);
                        } else if (cause != null && cause.getMessage() != null) {
                            cause.getMessage();
                        }
                    } else {
                        final Thread currentThread2 = Thread.currentThread();
                        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, cause);
                    }
                }
                return;
            }
            case 1: {
                ArFragment.onError((Throwable) o);
                return;
            }
            case 2: {
                ArFragment.onFailure((Throwable) o);
                return;
            }
            case 3: {
                CameraFragment.onError((Throwable) o);
                return;
            }
            case 4: {
                MarketDataProcessor.onError((Throwable) o);
                return;
            }
            case 5: {
                MarketDataProcessor.onFailure((Throwable) o);
                return;
            }
            case 6: {
                MarketDataProcessor.handleError((Throwable) o);
                return;
            }
            case 7: {
                MarketDataProcessor.handleFailure((Throwable) o);
                return;
            }
            case 8: {
                MarketDataProcessor.onThrowable((Throwable) o);
                return;
            }
            case 9: {
                ((Throwable) o).printStackTrace();
                return;
            }
            case 10: {
                ((Throwable) o).printStackTrace();
                return;
            }
            case 11: {
                ((Throwable) o).printStackTrace();
                return;
            }
            default: {
                // A value that is not an e throws ClassCastException here.
                final e response = (e) o;
                androidx.fragment.a_2.l("Fetched from cache");
                return;
            }
        }
    }
}
