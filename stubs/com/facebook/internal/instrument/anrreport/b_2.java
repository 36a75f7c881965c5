// Stand-in for the Facebook SDK's ANR report handler as the moved library code names it (its state is private in
// facebook-core): a whether ANR reporting was started; a() sends the stored ANR reports, handed on to the served
// ANRHandler.
package com.facebook.internal.instrument.anrreport;

import java.util.concurrent.atomic.AtomicBoolean;

public final class b_2 {
    public static final AtomicBoolean a = new AtomicBoolean(false);

    private b_2() {}

    public static void a() {
        ANRHandler.sendANRReports();
    }
}
