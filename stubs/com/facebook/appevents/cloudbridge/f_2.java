// Stand-in for the Facebook SDK's conversions API sender as the moved library code names it (its state is private in
// facebook-core): a_5 the HTTP codes of a taken request, b the codes worth a retry, b() the events waiting to be
// sent, e how many retries were made.
package com.facebook.appevents.cloudbridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class f_2 {
    public static final Set<Integer> a_5 = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(200, 202)));
    public static final Set<Integer> b = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(429, 503, 504)));
    public static int e;
    private static final List<Map<String, Object>> waiting = Collections.synchronizedList(new ArrayList<>());

    private f_2() {}

    public static List<Map<String, Object>> b() {
        return waiting;
    }
}
