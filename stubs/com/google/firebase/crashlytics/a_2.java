// Stand-in for a Crashlytics internal as the moved library code names it: passes analytics events on to its
// receiver b (internal.analytics.a_2), which can be swapped once the real receiver is available.
package com.google.firebase.crashlytics;

public final class a_2 {
    public volatile com.google.firebase.crashlytics.internal.analytics.a_2 b;

    public a_2(com.google.firebase.crashlytics.internal.analytics.a_2 receiver) {
        b = receiver;
    }
}
