// Stand-in for a Crashlytics report model part as the moved library code names it (the build id of a native
// library for one architecture): a_5 the architecture, b the library name, c the build id; built with d_2.a_2,
// whose a() checks that all three were given.
package com.google.firebase.crashlytics.internal.model;

public final class d_2 {
    public final String a_5;
    public final String b;
    public final String c;

    d_2(String arch, String libraryName, String buildId) {
        a_5 = arch;
        b = libraryName;
        c = buildId;
    }

    public static final class a_2 {
        public String a_5;
        public String b;
        public String c;

        public d_2 a() {
            String missing = "";
            if (b == null) missing += " libraryName";
            if (a_5 == null) missing += " arch";
            if (c == null) missing += " buildId";
            if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:" + missing);
            return new d_2(a_5, b, c);
        }
    }
}
