package com.norsazo.views.fragments.stores.utils;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * Carries the shop's cart events between the cart requests and the screens: every cart the
 * service answers (handed to cartListener), the failures of cart requests, and the cart state.
 * cartCreated and addToCartResult each give the next cart answered (or the next failure) after
 * they are subscribed.
 */
public final class CartEventBus {

    /** Told each cart the service answers. */
    public interface CartListener {
        void onCartUpdated(ShoppingCart cart);
    }

    private static CartEventBus instance;

    public final PublishSubject<ShoppingCart> cartUpdates = PublishSubject.create();
    public final PublishSubject<Throwable> errorSubject = PublishSubject.create();
    public final BehaviorSubject<Integer> stateSubject = BehaviorSubject.createDefault(0);

    /** By default a cart answered goes out on cartUpdates. */
    public CartListener cartListener = cartUpdates::onNext;

    /** Failures while a cart is created. */
    public final Observable<Throwable> createCartLoading = errorSubject.hide();
    /** Failures while articles are added to a cart. */
    public final Observable<Throwable> addToCartLoading = errorSubject.hide();
    /** Every cart answered. */
    public final Observable<ShoppingCart> cartLoaded = cartUpdates.hide();
    public final Single<ShoppingCart> cartCreated = nextCart();
    public final Single<ShoppingCart> addToCartResult = nextCart();

    public static synchronized CartEventBus getInstance() {
        if (instance == null) {
            instance = new CartEventBus();
        }
        return instance;
    }

    public void setState(int state) {
        stateSubject.onNext(state);
    }

    private Single<ShoppingCart> nextCart() {
        return Observable.merge(cartUpdates, errorSubject.flatMap(Observable::<ShoppingCart>error)).firstOrError();
    }
}
