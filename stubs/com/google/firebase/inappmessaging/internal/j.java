// Stand-in for a Firebase In-App Messaging internal (not served) that the moved library code uses under this name: tells one display error listener about an error with a message.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.model.h_2;
import com.google.firebase.inappmessaging.o;

public final class j implements Runnable {
    private final k.c_2 listener;
    private final h_2 message;
    private final o.b_2 reason;

    public j(k.c_2 listener, h_2 message, o.b_2 reason) {
        this.listener = listener;
        this.message = message;
        this.reason = reason;
    }

    @Override
    public void run() {
        listener.b.displayErrorEncountered(message, reason);
    }
}
