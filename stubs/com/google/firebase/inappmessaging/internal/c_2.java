// Stand-in for a Firebase In-App Messaging internal (not served) that the moved library code uses under this name (the API client): a the gRPC client, b the Firebase app, c the application, d the clock, e the
// security provider installer.
package com.google.firebase.inappmessaging.internal;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inappmessaging.internal.time.Clock;

import javax.inject.Provider;

public class c_2 {
    public final Provider<t> a;
    public final FirebaseApp b;
    public final Application c;
    public final Clock d;
    public final g0 e;

    public c_2(Provider<t> grpcClient, FirebaseApp app, Application application, Clock clock, g0 installer) {
        a = grpcClient;
        b = app;
        c = application;
        d = clock;
        e = installer;
    }
}
