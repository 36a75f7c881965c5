/*
 * RxJava consumer that forwards an emitted value to an ErrorPresenter. kind 0 calls onResult, and
 * every other kind calls onFailure. The value itself is never passed on; it only decides which
 * presenter method runs.
 */
package com.norsazo.utils;

import io.reactivex.functions.Consumer;

public final class HandlerConsumer implements Consumer {

    public final int kind;
    public final ErrorContract.ErrorPresenter handler;

    public HandlerConsumer(ErrorContract.ErrorPresenter handler, int i) {
        super();
        this.kind = i;
        this.handler = handler;
    }

    @Override
    public final void accept(Object object) {

        switch (this.kind) {
            case 0:
                ErrorContract.ErrorPresenter presenter = this.handler;
                // The cast still runs, so kind 0 must receive a Boolean and other kinds a
                // Throwable, or it throws ClassCastException.
                Boolean text = (Boolean) object;
                presenter.onResult();
                break;
            case 1:
                ErrorContract.ErrorPresenter presenterX = this.handler;
                Throwable texts = (Throwable) object;
                presenterX.onFailure();
                break;
            default:
                ErrorContract.ErrorPresenter presenterY = this.handler;
                Throwable textX = (Throwable) object;
                presenterY.onFailure();
                break;
        }
    }

}
