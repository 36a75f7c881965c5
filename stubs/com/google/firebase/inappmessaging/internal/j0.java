// Stand-in for a Firebase In-App Messaging internal (not served) that the moved library code uses under this name (a rate limit counter): F() the count, E() when counting started (ms); H(counter) a builder from one,
// B(counter) clears the count, A(counter, n) sets it.
package com.google.firebase.inappmessaging.internal;

import com.google.protobuf.u;

public final class j0 extends u {
    private static final j0 DEFAULT = new j0(0L, 0L);
    private long value;
    private long startTimeEpoch;

    public j0(long value, long startTimeEpoch) {
        this.value = value;
        this.startTimeEpoch = startTimeEpoch;
    }

    public static u.a_2 H(j0 counter) { return new u.a_2(counter); }

    public static void B(j0 counter) { counter.value = 0L; }

    public static void A(j0 counter, long value) { counter.value = value; }

    public long F() { return value; }

    public long E() { return startTimeEpoch; }

    @Override protected u defaultInstance() { return DEFAULT; }

    @Override protected void mergeFrom(u other) {
        j0 o = (j0) other;
        if (o.value != 0) value = o.value;
        if (o.startTimeEpoch != 0) startTimeEpoch = o.startTimeEpoch;
    }
}
