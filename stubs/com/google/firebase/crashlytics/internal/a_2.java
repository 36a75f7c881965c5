// Stand-in for Crashlytics' native crash component as the moved library code names it; the app holds it only as
// the value a deferred provider hands over (internal.b_2).
package com.google.firebase.crashlytics.internal;

public interface a_2 {
}
