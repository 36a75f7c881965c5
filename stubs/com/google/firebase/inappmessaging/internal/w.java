// Stand-in for a Firebase In-App Messaging internal (not served) that the moved library code uses under this name (the impression storage): a the storage, b the cached impressions, c the empty list; a() all impressions.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2;

import io.reactivex.Maybe;

public class w {
    public static final b_2 c = b_2.C();
    public final f0 a;
    public Maybe<b_2> b = Maybe.empty();

    public w(f0 storage) {
        a = storage;
    }

    /** The cached impressions, else those in storage (then cached); empty when none were stored. */
    public Maybe<b_2> a() {
        return b.switchIfEmpty(Maybe.fromCallable(() -> (b_2) a.read()).doOnSuccess(list -> b = Maybe.just(list)));
    }
}
