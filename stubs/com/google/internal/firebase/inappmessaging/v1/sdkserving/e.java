// Stand-in for Firebase In-App Messaging's fetch-eligible-campaigns response message (not served), under
// the name the moved library code uses: D() the campaigns, C() the cache expiration (epoch ms), B() the
// default instance, E() a builder (a_2), A(response, ms) sets the expiration.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.internal.firebase.inappmessaging.v1.b_2;
import com.google.protobuf.u;
import com.google.protobuf.w;

public final class e extends u {
    private static final e DEFAULT = new e();
    private w.c_2<b_2> messages = list();
    private long expirationEpochTimestampMillis;

    public static final class a_2 extends u.a_2 {
        a_2() { super(DEFAULT); }
    }

    public static e B() { return DEFAULT; }

    public static u.a_2 E() { return new a_2(); }

    public static void A(e response, long expirationMillis) { response.expirationEpochTimestampMillis = expirationMillis; }

    public w.c_2<b_2> D() { return messages; }

    public long C() { return expirationEpochTimestampMillis; }

    @Override protected u.a_2 newBuilder() { return new a_2(); }

    @Override protected u copy() {
        e c = (e) super.copy();
        c.messages = list(messages);
        return c;
    }

    @Override protected u defaultInstance() { return DEFAULT; }

    @Override protected void mergeFrom(u other) {
        e o = (e) other;
        messages.addAll(o.messages);
        if (o.expirationEpochTimestampMillis != 0) expirationEpochTimestampMillis = o.expirationEpochTimestampMillis;
    }

    @Override public String toString() { return "FetchEligibleCampaignsResponse{" + messages.size() + " messages, expires " + expirationEpochTimestampMillis + "}"; }
}
