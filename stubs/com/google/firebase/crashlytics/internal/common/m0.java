// Stand-in for a Crashlytics internal as the moved library code names it: a named marker object, told apart by
// identity, that shows its name.
package com.google.firebase.crashlytics.internal.common;

public final class m0 {
    public final String a;

    public m0(String name) { a = name; }

    @Override public String toString() { return "<" + a + ">"; }
}
