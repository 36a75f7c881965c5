package com.norsazo.utils;

import io.reactivex.functions.Consumer;

/**
 * Reports a failed save of a favourites sync to the sync's presenter (ProductSyncCallback), which
 * ends the sync and tells the screen.
 */
public final class FailureConsumer implements Consumer<Throwable> {

    public final ApiHelper.ErrorPresenter presenter;
    public final int kind;

    public FailureConsumer(ApiHelper.ErrorPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        presenter.onError();
    }
}
