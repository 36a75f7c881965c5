package com.norsazo.utils;

import io.reactivex.functions.Consumer;

/**
 * Consumer of LoginHelper's requests. Kind 0: the request starts (target is a
 * LoginHelper.ProfileListener, told onStart). Any other kind hands the value to CallbackDispatcher
 * with the same kind (1: the forgot-password request failed).
 */
public final class ListenerConsumer implements Consumer<Object> {

    public final Object target;
    public final int kind;

    public ListenerConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) throws Exception {
        if (kind == 0) {
            ((LoginHelper.ProfileListener) target).onStart();
        } else {
            new CallbackDispatcher(target, kind).accept(value);
        }
    }
}
