/*
 * Error consumer that reports a failed request to its presenter. The throwable itself is never
 * read.
 */
package com.norsazo.utils;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final int index;
    public final ApiHelper.ErrorPresenter presenter;

    public ErrorConsumer(ApiHelper.ErrorPresenter errorPresenter, int i) {
        this.index = i;
        this.presenter = errorPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object th) {
        // Every index, including any outside 0 to 3, reaches the same onRequestFailed call, so the
        // index changes nothing.
        switch (this.index) {
            case 0:
                this.presenter.onRequestFailed();

                return;
            case 1:
                this.presenter.onRequestFailed();

                return;
            case 2:
                this.presenter.onRequestFailed();

                return;
            case 3:
                this.presenter.onRequestFailed();

                return;
            default:
                this.presenter.onRequestFailed();

                return;
        }
    }
}
