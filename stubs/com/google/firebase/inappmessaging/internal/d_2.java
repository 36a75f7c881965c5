// Stand-in for a Firebase In-App Messaging internal (not served) that the moved library code uses under this name: the installation id and token pair of c0.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.installations.InstallationTokenResult;

public final class d_2 extends c0 {
    private final String installationId;
    private final InstallationTokenResult token;

    public d_2(String installationId, InstallationTokenResult token) {
        this.installationId = installationId;
        this.token = token;
    }

    @Override public String a() { return installationId; }

    @Override public InstallationTokenResult b() { return token; }
}
