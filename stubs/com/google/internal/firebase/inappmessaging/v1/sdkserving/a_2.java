// Stand-in for Firebase In-App Messaging's campaign impression message (not served), under the name the
// moved library code uses: C() the campaign id, B() when it was shown.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.protobuf.u;

public final class a_2 extends u {
    private static final com.google.internal.firebase.inappmessaging.v1.sdkserving.a_2 DEFAULT = new com.google.internal.firebase.inappmessaging.v1.sdkserving.a_2("", 0L);
    private String campaignId;
    private long impressionTimestampMillis;

    public a_2(String campaignId, long impressionTimestampMillis) {
        this.campaignId = campaignId;
        this.impressionTimestampMillis = impressionTimestampMillis;
    }

    public String C() { return campaignId; }

    public long B() { return impressionTimestampMillis; }

    @Override protected u defaultInstance() { return DEFAULT; }

    @Override protected void mergeFrom(u other) {
        com.google.internal.firebase.inappmessaging.v1.sdkserving.a_2 o = (com.google.internal.firebase.inappmessaging.v1.sdkserving.a_2) other;
        if (!o.campaignId.isEmpty()) campaignId = o.campaignId;
        if (o.impressionTimestampMillis != 0) impressionTimestampMillis = o.impressionTimestampMillis;
    }

    @Override public String toString() { return "CampaignImpression{" + campaignId + " at " + impressionTimestampMillis + "}"; }
}
