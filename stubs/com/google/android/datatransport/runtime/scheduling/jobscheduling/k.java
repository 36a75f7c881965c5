// Stand-in for datatransport's work initializer, an internal of transport-runtime that the moved library code
// reaches under this name: b the event store whose waiting contexts are scheduled again, c the scheduler.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.m;

public final class k {
    /** Schedules an upload of a context's events: a(context, attempt). */
    public interface Scheduler {
        void a(TransportContext context, int attempt);
    }

    public final m b;
    public final Scheduler c;

    public k(m eventStore, Scheduler scheduler) {
        b = eventStore;
        c = scheduler;
    }
}
