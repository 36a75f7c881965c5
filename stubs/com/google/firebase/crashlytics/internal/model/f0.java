// Stand-in for Crashlytics' report model root as the moved library code names it: a_5 the charset of the report's
// text, a the report's parts by JSON name (what serialization.a_2.a_5 writes).
package com.google.firebase.crashlytics.internal.model;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class f0 {
    public static final Charset a_5 = Charset.forName("UTF-8");

    public final Map<String, Object> a;

    public f0(Map<String, Object> parts) {
        a = Collections.unmodifiableMap(new LinkedHashMap<>(parts));
    }
}
