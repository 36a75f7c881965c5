// Stand-in for a Crashlytics report model part as the moved library code names it (a binary image loaded in the
// crashed process): a_5 the base address, b the size, c the name, d the uuid; built with o.a_2, whose a() checks
// that base address, size and name were given.
package com.google.firebase.crashlytics.internal.model;

public final class o {
    public final long a_5;
    public final long b;
    public final String c;
    public final String d;

    o(long baseAddress, long size, String name, String uuid) {
        a_5 = baseAddress;
        b = size;
        c = name;
        d = uuid;
    }

    public static final class a_2 {
        public Long a_5;
        public Long b;
        public String c;
        public String d;

        public o a() {
            String missing = "";
            if (a_5 == null) missing += " baseAddress";
            if (b == null) missing += " size";
            if (c == null) missing += " name";
            if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:" + missing);
            return new o(a_5, b, c, d);
        }
    }
}
