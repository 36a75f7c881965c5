package com.norsazo.utils;

/**
 * What a request's outcome is reported to (see HandlerConsumer).
 */
public final class ErrorContract {

    private ErrorContract() {
    }

    public interface ErrorPresenter {
        /** The request succeeded. */
        void onResult();

        /** The request failed. */
        void onFailure();
    }
}
