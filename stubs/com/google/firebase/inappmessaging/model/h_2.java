// Stand-in for Firebase In-App Messaging's in-app message (not served), under the name the moved library
// code uses: b its campaign metadata (c: a test message).
package com.google.firebase.inappmessaging.model;

public class h_2 {
    public static final class CampaignMetadata {
        public final String a;
        public final String b;
        public final boolean c;

        public CampaignMetadata(String campaignId, String campaignName, boolean isTestMessage) {
            a = campaignId;
            b = campaignName;
            c = isTestMessage;
        }
    }

    public final CampaignMetadata b;

    public h_2(CampaignMetadata campaignMetadata) {
        b = campaignMetadata;
    }
}
