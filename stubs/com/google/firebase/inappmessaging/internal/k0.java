// Stand-in for a Firebase In-App Messaging internal (not served) that the moved library code uses under this name (the rate limits): a counter per limiter key; C(key, default) reads one, D(limits) a builder from them,
// A(limits) the map to change.
package com.google.firebase.inappmessaging.internal;

import com.google.protobuf.u;

import java.util.HashMap;
import java.util.Map;

public final class k0 extends u {
    private static final k0 DEFAULT = new k0();
    private HashMap<String, j0> limits = new HashMap<>();

    public static k0 B() { return DEFAULT; }

    public static u.a_2 D(k0 rateLimit) { return new u.a_2(rateLimit); }

    public static Map<String, j0> A(k0 rateLimit) { return rateLimit.limits; }

    public j0 C(String key, j0 defaultValue) {
        j0 counter = limits.get(key);
        return counter != null ? counter : defaultValue;
    }

    @Override protected u copy() {
        k0 c = (k0) super.copy();
        c.limits = new HashMap<>(limits);
        return c;
    }

    @Override protected u defaultInstance() { return DEFAULT; }

    @Override protected void mergeFrom(u other) { limits.putAll(((k0) other).limits); }
}
