// Stand-in for Crashlytics' report sender as the moved library code names it: b the JSON transform its reports go
// through before they are handed to datatransport.
package com.google.firebase.crashlytics.internal.send;

public final class a_2 {
    public static final com.google.firebase.crashlytics.internal.model.serialization.a_2 b =
            new com.google.firebase.crashlytics.internal.model.serialization.a_2();

    private a_2() {}
}
