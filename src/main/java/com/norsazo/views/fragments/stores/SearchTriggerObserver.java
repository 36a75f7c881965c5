/*
 * Reacts to search-trigger events by starting a one-second timer that emits 20 ticks and then
 * completes. Only a trigger that arrives while the fragment's searchStarted flag is false starts
 * it, and that flag is set here first. Ticks run on the computation scheduler and are delivered on
 * the Android main thread. Each tick runs a FragmentResultConsumer3 bound to the fragment, and
 * completion runs a FragmentAction, also bound to the fragment. The subscription is stored in the
 * fragment's searchDisposable, which the fragment disposes in onDestroy.
 */
package com.norsazo.views.fragments.stores;

import com.norsazo.ar.views.fragments.FragmentResultConsumer3;
import com.norsazo.views.fragments.paintcalculator.FragmentAction;

import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public final class SearchTriggerObserver implements Observer<Boolean> {

    //fragment instance being held to update state.
    public final StoreFinderFragment fragment;

    public SearchTriggerObserver(StoreFinderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Boolean triggered) {
        // The Boolean value is never read, so true and false both count. Setting the flag before
        // subscribing means a later trigger cannot start a second timer that would overwrite
        // searchDisposable.
        if (!fragment.searchStarted) {
            fragment.searchStarted = true;
            TimeUnit unit = TimeUnit.SECONDS;
            Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
            if (unit == null) {
                throw new NullPointerException("unit is null");
            }
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            //tick every second for 20 items and then schedule and subscribe.
            Observable ticks = Observable.interval(
                    Math.max(0L, 1L), Math.max(0L, 1L), unit, scheduler)
                    .take(20L)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // The first tick comes one second after subscribing and the twentieth after twenty
            // seconds. take(20) then completes the stream, which fires the completion action once.
            fragment.searchDisposable = (LambdaObserver) ticks.doOnNext(new FragmentResultConsumer3(fragment, 11)).doOnComplete(new FragmentAction(fragment, 3)).subscribe();
        }
    }

    /**
     * Errors and completion of the trigger stream are ignored; only onNext acts.
     */
    @Override
    public void onError(Throwable e) {

    }


    @Override
    public void onComplete() {

    }
}
