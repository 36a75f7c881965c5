// Stand-in for Firebase In-App Messaging's campaign ("thick content") message (not served), under the name
// the moved library code uses: D() test campaign, E() payload case (1 vanilla, 2 experimental), H()/C() the
// vanilla/experimental payload (B() id, C() name, D() start ms, A() end ms), F() priority (B()), G() triggers.
package com.google.internal.firebase.inappmessaging.v1;

import com.google.firebase.inappmessaging.g;
import com.google.protobuf.u;
import com.google.protobuf.w;

import java.util.List;

public final class b_2 extends u {
    public static final class Payload implements java.io.Serializable {
        private final String id, name;
        private final long start, end;

        public Payload(String id, String name, long startMillis, long endMillis) {
            this.id = id;
            this.name = name;
            this.start = startMillis;
            this.end = endMillis;
        }

        public String B() { return id; }

        public String C() { return name; }

        public long D() { return start; }

        public long A() { return end; }
    }

    public static final class Priority implements java.io.Serializable {
        private final int value;

        public Priority(int value) { this.value = value; }

        public int B() { return value; }
    }

    private static final b_2 DEFAULT = new b_2(0, null, new Priority(0), false, java.util.Collections.emptyList());
    private int payloadCase;
    private Payload payload;
    private Priority priority;
    private boolean testCampaign;
    private w.c_2<g> triggers;

    /** payloadCase 1: payload is the vanilla campaign; 2: the experimental one. */
    public b_2(int payloadCase, Payload payload, Priority priority, boolean testCampaign, List<g> triggers) {
        this.payloadCase = payloadCase;
        this.payload = payload;
        this.priority = priority;
        this.testCampaign = testCampaign;
        this.triggers = list(triggers);
    }

    public boolean D() { return testCampaign; }

    public int E() { return payloadCase; }

    public Payload H() { return payloadCase == 1 ? payload : new Payload("", "", 0, 0); }

    public Payload C() { return payloadCase == 2 ? payload : new Payload("", "", 0, 0); }

    public Priority F() { return priority; }

    public w.c_2<g> G() { return triggers; }

    @Override protected u copy() {
        b_2 c = (b_2) super.copy();
        c.triggers = list(triggers);
        return c;
    }

    @Override protected u defaultInstance() { return DEFAULT; }

    @Override protected void mergeFrom(u other) {
        b_2 o = (b_2) other;
        if (o.payloadCase != 0) { payloadCase = o.payloadCase; payload = o.payload; }
        priority = o.priority;
        testCampaign |= o.testCampaign;
        triggers.addAll(o.triggers);
    }
}
