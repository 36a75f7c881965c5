// Stand-in for the Facebook SDK's codeless event manager as the moved library code names it (its state is private in
// facebook-core): g whether app indexing is on, e the current device session id, a() that id (made on first use),
// d the view indexer of the resumed screen if any (c() starts indexing), h whether a session check is running.
package com.facebook.appevents.codeless;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public final class b_2 {
    /** Indexes the views of a screen: c() starts it. */
    public interface Indexer {
        void c();
    }

    public static final AtomicBoolean g = new AtomicBoolean(false);
    public static volatile String e;
    public static volatile Indexer d;
    public static volatile boolean h;

    private b_2() {}

    public static synchronized String a() {
        if (e == null) e = UUID.randomUUID().toString();
        return e;
    }
}
