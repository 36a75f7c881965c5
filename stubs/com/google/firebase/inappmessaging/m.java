// Stand-in for Firebase In-App Messaging's main object (not served) under the name the moved library code
// uses: a() the instance, b() lets messages show again, a the display callbacks factory, e_3 the display.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.internal.k;
import com.google.firebase.inappmessaging.internal.l;

public class m {
    public l a;
    public FirebaseInAppMessagingDisplay e_3;
    protected final k listeners;
    private volatile boolean suppressed;

    protected m(l displayCallbacksFactory, k listeners) {
        a = displayCallbacksFactory;
        this.listeners = listeners;
    }

    public static m a() {
        return FirebaseInAppMessaging.getInstance();
    }

    /** Lets messages show again. */
    public void b() {
        suppressed = false;
    }

    public void setMessagesSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
    }

    public boolean areMessagesSuppressed() {
        return suppressed;
    }
}
