// Stand-in for Firebase Sessions' event logger as the moved code names it (EventGDTLogger's encoding is internal to
// firebase-sessions); only cast to.
package com.google.firebase.sessions;

public final class k {
    private k() {
    }
}
