// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging.FirebaseInAppMessaging), which
// is not served: the app's handle on it (getInstance, addClickListener, setMessageDisplayComponent).
// Without the messaging backend no campaign arrives; listeners and the display are kept for when one does.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.internal.k;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseInAppMessaging extends m {
    private static FirebaseInAppMessaging instance;

    private FirebaseInAppMessaging(Executor executor) {
        super(null, new k(executor));
    }

    public static synchronized FirebaseInAppMessaging getInstance() {
        if (instance == null) instance = new FirebaseInAppMessaging(Executors.newSingleThreadExecutor());
        return instance;
    }

    public void addClickListener(FirebaseInAppMessagingClickListener listener) {
        listeners.addClickListener(listener, null);
    }

    public void setMessageDisplayComponent(FirebaseInAppMessagingDisplay display) {
        e_3 = display;
    }
}
