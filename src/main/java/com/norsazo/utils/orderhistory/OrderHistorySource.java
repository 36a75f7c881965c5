package com.norsazo.utils.orderhistory;

import com.norsazo.model.orderhistory.OrderHistory;

/**
 * The user's order history as the orders screen receives it.
 */
public final class OrderHistorySource {

    private OrderHistorySource() {
    }

    /** Told of the loading of the order history and its outcome. */
    public interface OrderHistoryCallback {
        void showLoading();

        void hideLoading();

        void onOrdersLoaded(OrderHistory orderHistory);

        void onError();

        void onComplete();

        /** The session of the request was refused (HTTP 401); reported like any error by default. */
        default void onUnauthorized() {
            onError();
        }
    }
}
