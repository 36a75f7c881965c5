// Stand-in for Firebase Remote Config's interop component as the moved Crashlytics code names it (firebase-config-
// interop is not served): a() registers Crashlytics' rollouts subscriber with it.
package com.google.firebase.remoteconfig.interop;

public interface a_2 {
    void a();
}
