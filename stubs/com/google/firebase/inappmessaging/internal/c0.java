// Stand-in for a Firebase In-App Messaging internal (not served) that the moved library code uses under this name (an installation id with its auth token): a() the id, b() the token.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.installations.InstallationTokenResult;

public abstract class c0 {
    public abstract String a();

    public abstract InstallationTokenResult b();
}
