// Stand-in for Firebase In-App Messaging's campaign impression list message (not served), under the name
// the moved library code uses: B() the impressions, D() a builder, A(impression, list) adds one.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.protobuf.u;
import com.google.protobuf.w;

public final class b_2 extends u {
    private static final b_2 DEFAULT = new b_2();
    private w.c_2<com.google.internal.firebase.inappmessaging.v1.sdkserving.a_2> impressions = list();

    public static b_2 C() { return DEFAULT; }

    public static u.a_2 D() { return new u.a_2(DEFAULT); }

    public static void A(com.google.internal.firebase.inappmessaging.v1.sdkserving.a_2 impression, b_2 target) { target.impressions.add(impression); }

    public w.c_2<com.google.internal.firebase.inappmessaging.v1.sdkserving.a_2> B() { return impressions; }

    @Override protected u copy() {
        b_2 c = (b_2) super.copy();
        c.impressions = list(impressions);
        return c;
    }

    @Override protected u defaultInstance() { return DEFAULT; }

    @Override protected void mergeFrom(u other) { impressions.addAll(((b_2) other).impressions); }

    @Override public String toString() { return "CampaignImpressionList" + impressions; }
}
