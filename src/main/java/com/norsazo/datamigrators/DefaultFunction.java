package com.norsazo.datamigrators;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * The error handler of a stream whose failure only needs recording; kind names the stream in
 * the log (4: the colours of the colour sensor's collections).
 */
public final class DefaultFunction implements Consumer<Throwable> {

    public final int kind;

    public DefaultFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Log.e("DefaultFunction", kind == 4 ? "sensor colours could not be loaded" : "stream " + kind + " failed", error);
    }
}
