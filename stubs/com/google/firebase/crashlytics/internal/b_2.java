// Stand-in for a Crashlytics internal as the moved library code names it: holds in b the native crash component
// (internal.a_2) once its deferred provider makes it available.
package com.google.firebase.crashlytics.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
