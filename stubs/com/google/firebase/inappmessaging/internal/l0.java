// Stand-in for a Firebase In-App Messaging internal (not served) that the moved library code uses under this name (the rate limiter): a the storage, b the clock, c the cached limits, d no limits; b() a new counter.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.internal.time.Clock;

import io.reactivex.Maybe;

public class l0 {
    public static final k0 d = k0.B();
    public final f0 a;
    public final Clock b;
    public Maybe<k0> c = Maybe.empty();

    public l0(f0 storage, Clock clock) {
        a = storage;
        b = clock;
    }

    /** A counter at zero that starts now. */
    public j0 b() {
        return new j0(0L, b.a());
    }
}
