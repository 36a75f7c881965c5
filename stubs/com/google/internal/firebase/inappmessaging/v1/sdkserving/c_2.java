// Stand-in for Firebase In-App Messaging's client app info message (not served), under the name the moved
// library code uses: D() a builder; A, B, C set the app id, the installation id and its auth token.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.protobuf.u;

public final class c_2 extends u {
    private static final c_2 DEFAULT = new c_2();
    private String appId = "", installationId = "", installationToken = "";

    public static u.a_2 D() { return new u.a_2(DEFAULT); }

    public static void A(c_2 info, String appId) { info.appId = appId; }

    public static void B(c_2 info, String installationId) { info.installationId = installationId; }

    public static void C(c_2 info, String installationToken) { info.installationToken = installationToken; }

    @Override protected u defaultInstance() { return DEFAULT; }

    @Override protected void mergeFrom(u other) {
        c_2 o = (c_2) other;
        if (!o.appId.isEmpty()) appId = o.appId;
        if (!o.installationId.isEmpty()) installationId = o.installationId;
        if (!o.installationToken.isEmpty()) installationToken = o.installationToken;
    }
}
