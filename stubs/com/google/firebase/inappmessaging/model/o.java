// Stand-in for Firebase In-App Messaging's triggered message (not served), under the name the moved
// library code uses: a the message, b the event that triggered it.
package com.google.firebase.inappmessaging.model;

public final class o {
    public final h_2 a;
    public final String b;

    public o(h_2 message, String triggeringEvent) {
        a = message;
        b = triggeringEvent;
    }
}
