// Stand-in for datatransport's uploader, an internal of transport-runtime that the moved library code reaches
// under this name: c the event store it sends from, i the store that keeps the dropped-event counts.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.m;

public final class i_2 {
    public final m c;
    public final m i;

    public i_2(m eventStore, m clientHealthMetricsStore) {
        c = eventStore;
        i = clientHealthMetricsStore;
    }
}
