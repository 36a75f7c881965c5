package com.norsazo.utils.orderhistory;

import com.norsazo.ar.views.fragments.DispatchConsumer;
import com.norsazo.model.orderhistory.OrderHistory;
import com.norsazo.network.CartService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads pages of the signed-in user's orders (by refresh token) and tells the orders screen: loading
 * shows while a page is requested, each page's order history is handed over, and loading hides when
 * the request ends. The callback runs on the main thread.
 */
public final class OrderHistoryLoader {

    public final CartService api;
    public final String refreshToken;
    public final OrderHistorySource.OrderHistoryCallback callback;

    public OrderHistoryLoader(CartService api, String refreshToken, OrderHistorySource.OrderHistoryCallback callback) {
        this.api = api;
        this.refreshToken = refreshToken;
        this.callback = callback;
    }

    /** Page page (from 1) of perPage orders. */
    @SuppressWarnings("unchecked")
    public Single<OrderHistory> load(int page, int perPage) {
        Consumer<Disposable> loadingStarted = new DispatchConsumer(this, 2);
        return api.getOrderHistory(refreshToken, page, perPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(loadingStarted)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(callback::onOrdersLoaded)
                .doFinally(callback::hideLoading);
    }
}
