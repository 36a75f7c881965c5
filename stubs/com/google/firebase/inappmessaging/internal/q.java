// Stand-in for a Firebase In-App Messaging internal (not served) that the moved library code uses under this name (the display callbacks of one shown message): f the metrics logger, h the message, j set once the
// impression was recorded.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.internal.time.Clock;
import com.google.firebase.inappmessaging.model.h_2;
import com.google.firebase.inappmessaging.model.m;
import com.google.firebase.inappmessaging.o;

public class q implements o {
    public final w a;
    public final Clock b;
    public final Object c;
    public final l0 d;
    public final m e;
    public final d0 f;
    public final DataCollectionHelper g;
    public final h_2 h;
    public final String i;
    public boolean j;

    public q(w impressions, Clock clock, Object schedulers, l0 rateLimiter, m appForegroundRateLimit,
            d0 metricsLogger, DataCollectionHelper dataCollection, h_2 message, String triggeringEvent) {
        a = impressions;
        b = clock;
        c = schedulers;
        d = rateLimiter;
        e = appForegroundRateLimit;
        f = metricsLogger;
        g = dataCollection;
        h = message;
        i = triggeringEvent;
    }
}
