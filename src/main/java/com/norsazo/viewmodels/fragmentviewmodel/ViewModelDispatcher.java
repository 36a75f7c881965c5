package com.norsazo.viewmodels.fragmentviewmodel;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * A list step of a stream, chosen by kind; kind 4 emits the items of a list one by one (the
 * stored impressions of the in-app messages, for example).
 */
public final class ViewModelDispatcher implements Function<Object, Object> {

    public final int kind;

    public ViewModelDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 4) {
            return Observable.fromIterable((List<?>) value);
        }
        throw new IllegalStateException("No list step of kind " + kind);
    }
}
