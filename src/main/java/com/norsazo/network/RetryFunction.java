package com.norsazo.network;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * retryWhen handler of a cart read: a 409 conflict (the cart is being changed) is retried up to
 * five times, 200 ms apart; any other error ends the read (CallbackDispatcher, branch 0).
 */
public final class RetryFunction implements Function<Flowable<Throwable>, Publisher<?>> {

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Publisher<?> apply(Flowable<Throwable> errors) {
        ConflictRetryHandler handler = new ConflictRetryHandler();
        return errors.flatMap((Function) new CallbackDispatcher(handler, 0));
    }
}
