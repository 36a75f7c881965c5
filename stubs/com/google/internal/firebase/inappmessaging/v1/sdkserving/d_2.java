// Stand-in for Firebase In-App Messaging's fetch-eligible-campaigns request message (not served), under
// the name the moved library code uses: F() a builder, E() the default instance; A project number,
// B impressions, C client signals, D client app info.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.protobuf.u;
import com.google.protobuf.w;

import java.util.List;

public final class d_2 extends u {
    private static final d_2 DEFAULT = new d_2();
    private String projectNumber = "";
    private w.c_2<com.google.internal.firebase.inappmessaging.v1.sdkserving.a_2> alreadySeenCampaigns = list();
    private com.google.developers.mobile.targeting.proto.a_2 clientSignals;
    private c_2 requestingClientApp;

    public static u.a_2 F() { return new u.a_2(DEFAULT); }

    public static d_2 E() { return DEFAULT; }

    public static void A(d_2 request, String projectNumber) { request.projectNumber = projectNumber; }

    public static void B(d_2 request, List<com.google.internal.firebase.inappmessaging.v1.sdkserving.a_2> impressions) { request.alreadySeenCampaigns.addAll(impressions); }

    public static void C(d_2 request, com.google.developers.mobile.targeting.proto.a_2 signals) { request.clientSignals = signals; }

    public static void D(d_2 request, c_2 appInfo) { request.requestingClientApp = appInfo; }

    @Override protected u copy() {
        d_2 c = (d_2) super.copy();
        c.alreadySeenCampaigns = list(alreadySeenCampaigns);
        return c;
    }

    @Override protected u defaultInstance() { return DEFAULT; }

    @Override protected void mergeFrom(u other) {
        d_2 o = (d_2) other;
        if (!o.projectNumber.isEmpty()) projectNumber = o.projectNumber;
        alreadySeenCampaigns.addAll(o.alreadySeenCampaigns);
        if (o.clientSignals != null) clientSignals = o.clientSignals;
        if (o.requestingClientApp != null) requestingClientApp = o.requestingClientApp;
    }
}
