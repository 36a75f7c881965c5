// Stand-in for a Firebase In-App Messaging internal (not served) that the moved library code uses under this name (a proxy to the analytics connector): a the connector once available; a_2 a handle that queues
// event names (a) until the connector's handle (b) is there; c marks a handle that must not register.
package com.google.firebase.inappmessaging.internal;

import java.util.HashSet;
import java.util.Set;

public class i0 {
    public static class a_2 {
        public static final Object c = new Object();
        public Set<String> a = new HashSet<>();
        public volatile Object b;

        /** Queues event names for the connector's handle. */
        public synchronized void a(Set<String> names) {
            a.addAll(names);
        }
    }

    public volatile Object a;
}
