// Stand-in for a Firebase Sessions event as the moved code names it (SessionEvent's encoding is internal to
// firebase-sessions): a its fields.
package com.google.firebase.sessions;

import org.json.JSONObject;

public final class x {
    public final JSONObject a;

    public x(JSONObject a) {
        this.a = a;
    }
}
