// Stand-in for a Firebase In-App Messaging internal (not served) that the moved library code uses under this name (the campaign cache): a the storage, b the application, c the clock, d the cached response.
package com.google.firebase.inappmessaging.internal;

import android.app.Application;

import com.google.firebase.inappmessaging.internal.time.Clock;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.e;

public class f_2 {
    public final f0 a;
    public final Application b;
    public final Clock c;
    public e d;

    public f_2(f0 storage, Application application, Clock clock) {
        a = storage;
        b = application;
        c = clock;
    }
}
