// Stand-in for a Firebase In-App Messaging internal (not served) that the moved library code uses under this name (the developer listener manager): a the default executor; b, c, d the click, dismiss and error
// listeners, each with its own executor or none (d_2.a).
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDismissListener;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayErrorListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Keeps click, dismiss and display-error listeners in three concurrent maps keyed by the listener,
 * each entry pairing it with the executor given when it was added. Adding the same listener again
 * replaces its entry, and the constructor's default executor is only stored.
 */
public class k {
    public static class d_2 {
        public final Executor a;

        d_2(Executor executor) {
            a = executor;
        }
    }

    public static final class e extends d_2 {
        public final FirebaseInAppMessagingClickListener b;

        e(FirebaseInAppMessagingClickListener listener, Executor executor) {
            super(executor);
            b = listener;
        }
    }

    public static final class b_2 extends d_2 {
        public final FirebaseInAppMessagingDismissListener b;

        b_2(FirebaseInAppMessagingDismissListener listener, Executor executor) {
            super(executor);
            b = listener;
        }
    }

    public static final class c_2 extends d_2 {
        public final FirebaseInAppMessagingDisplayErrorListener b;

        c_2(FirebaseInAppMessagingDisplayErrorListener listener, Executor executor) {
            super(executor);
            b = listener;
        }
    }

    public final Executor a;
    public final Map<FirebaseInAppMessagingClickListener, e> b = new ConcurrentHashMap<>();
    public final Map<FirebaseInAppMessagingDismissListener, b_2> c = new ConcurrentHashMap<>();
    public final Map<FirebaseInAppMessagingDisplayErrorListener, c_2> d = new ConcurrentHashMap<>();

    public k(Executor defaultExecutor) {
        a = defaultExecutor;
    }

    public void addClickListener(FirebaseInAppMessagingClickListener listener, Executor executor) {
        b.put(listener, new e(listener, executor));
    }

    public void addDismissListener(FirebaseInAppMessagingDismissListener listener, Executor executor) {
        c.put(listener, new b_2(listener, executor));
    }

    public void addDisplayErrorListener(FirebaseInAppMessagingDisplayErrorListener listener, Executor executor) {
        d.put(listener, new c_2(listener, executor));
    }
}
