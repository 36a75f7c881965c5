// Stand-in for a Firebase In-App Messaging internal (not served) that the moved library code uses under this name (the display callbacks factory): what each q is built from.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.internal.time.Clock;
import com.google.firebase.inappmessaging.model.m;

public class l {
    public final w a;
    public final Clock b;
    public final Object c;
    public final l0 d;
    public final m e;
    public final d0 f;
    public final DataCollectionHelper g;

    public l(w impressions, Clock clock, Object schedulers, l0 rateLimiter, m appForegroundRateLimit,
            d0 metricsLogger, DataCollectionHelper dataCollection) {
        a = impressions;
        b = clock;
        c = schedulers;
        d = rateLimiter;
        e = appForegroundRateLimit;
        f = metricsLogger;
        g = dataCollection;
    }
}
