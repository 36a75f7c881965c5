// Stand-in for Firebase Sessions' event encoder holder as the moved code names it (SessionEvents' encoder is internal
// to firebase-sessions): b the encoder, a(event) the event's fields as JSON text.
package com.google.firebase.sessions;

public final class y {
    public interface Encoder {
        String a(x event);
    }

    public static final Encoder b = event -> event.a.toString();

    private y() {
    }
}
