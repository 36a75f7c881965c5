// Stand-in for a Crashlytics report model part as the moved library code names it (a thread of a crash): a_5 the
// name, b the importance, c the frames; built with r.a_2, whose a() checks that every part was given.
package com.google.firebase.crashlytics.internal.model;

import java.util.List;

public final class r {
    public final String a_5;
    public final int b;
    public final List<?> c;

    r(String name, int importance, List<?> frames) {
        a_5 = name;
        b = importance;
        c = frames;
    }

    public static final class a_2 {
        public String a_5;
        public Integer b;
        public List<?> c;

        public r a() {
            String missing = "";
            if (a_5 == null) missing += " name";
            if (b == null) missing += " importance";
            if (c == null) missing += " frames";
            if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:" + missing);
            return new r(a_5, b, c);
        }
    }
}
