// Stand-in for Firebase In-App Messaging's client signals message (not served), under the name the moved
// library code uses: E() a builder; A app version, B time zone, C platform (SDK) version, D language code.
package com.google.developers.mobile.targeting.proto;

import com.google.protobuf.u;

public final class a_2 extends u {
    private static final com.google.developers.mobile.targeting.proto.a_2 DEFAULT = new com.google.developers.mobile.targeting.proto.a_2();
    private String appVersion = "", timeZone = "", platformVersion = "", languageCode = "";

    public static u.a_2 E() { return new u.a_2(DEFAULT); }

    public static void A(com.google.developers.mobile.targeting.proto.a_2 s, String appVersion) { s.appVersion = appVersion; }

    public static void B(com.google.developers.mobile.targeting.proto.a_2 s, String timeZone) { s.timeZone = timeZone; }

    public static void C(com.google.developers.mobile.targeting.proto.a_2 s, String platformVersion) { s.platformVersion = platformVersion; }

    public static void D(com.google.developers.mobile.targeting.proto.a_2 s, String languageCode) { s.languageCode = languageCode; }

    @Override protected u defaultInstance() { return DEFAULT; }

    @Override protected void mergeFrom(u other) {
        com.google.developers.mobile.targeting.proto.a_2 o = (com.google.developers.mobile.targeting.proto.a_2) other;
        if (!o.appVersion.isEmpty()) appVersion = o.appVersion;
        if (!o.timeZone.isEmpty()) timeZone = o.timeZone;
        if (!o.platformVersion.isEmpty()) platformVersion = o.platformVersion;
        if (!o.languageCode.isEmpty()) languageCode = o.languageCode;
    }
}
