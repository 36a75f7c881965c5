// Stand-in for Firebase In-App Messaging's campaign analytics message (not served), under the name the
// moved library code uses: D(analytics, reason) sets the render error reason, f() the bytes logged.
package com.google.firebase.inappmessaging;

import com.google.protobuf.u;

import java.nio.charset.StandardCharsets;

public final class a_2 extends u {
    private static final com.google.firebase.inappmessaging.a_2 DEFAULT = new com.google.firebase.inappmessaging.a_2();
    private String campaignId = "", installationId = "";
    private long clientTimestampMillis;
    private z renderErrorReason;
    private String event = "";

    /** A builder for the analytics of one campaign seen by one installation, now. */
    public static u.a_2 newBuilder(String campaignId, String installationId, long nowMillis) {
        u.a_2 builder = new u.a_2(DEFAULT);
        builder.m();
        com.google.firebase.inappmessaging.a_2 analytics = (com.google.firebase.inappmessaging.a_2) builder.b;
        analytics.campaignId = campaignId;
        analytics.installationId = installationId;
        analytics.clientTimestampMillis = nowMillis;
        return builder;
    }

    public static void D(com.google.firebase.inappmessaging.a_2 analytics, z reason) { analytics.renderErrorReason = reason; }

    public static void E(com.google.firebase.inappmessaging.a_2 analytics, String event) { analytics.event = event; }

    public byte[] f() {
        return ("campaign_id=" + campaignId + "&fiid=" + installationId + "&ts=" + clientTimestampMillis
                + "&event=" + event + (renderErrorReason != null ? "&render_error=" + renderErrorReason : ""))
                .getBytes(StandardCharsets.UTF_8);
    }

    @Override protected u defaultInstance() { return DEFAULT; }

    @Override protected void mergeFrom(u other) {
        com.google.firebase.inappmessaging.a_2 o = (com.google.firebase.inappmessaging.a_2) other;
        if (!o.campaignId.isEmpty()) campaignId = o.campaignId;
        if (!o.installationId.isEmpty()) installationId = o.installationId;
        if (o.clientTimestampMillis != 0) clientTimestampMillis = o.clientTimestampMillis;
        if (o.renderErrorReason != null) renderErrorReason = o.renderErrorReason;
        if (!o.event.isEmpty()) event = o.event;
    }
}
