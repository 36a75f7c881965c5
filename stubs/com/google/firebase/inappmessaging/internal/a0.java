// Stand-in for a Firebase In-App Messaging internal (not served) that the moved library code uses under this name (the message stream manager): c the campaign cache, d the clock, e the API client, g the impression
// storage, k the test device helper, n the data collection helper,
// j the analytics events manager that takes the contextual triggers of fetched campaigns (none until one is given).
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.internal.time.Clock;

public class a0 {
    public final f_2 c;
    public final Clock d;
    public final c_2 e;
    public final w g;
    public final q0 k;
    public final DataCollectionHelper n;
    public b_2 j;

    public a0(f_2 cache, Clock clock, c_2 apiClient, w impressions, q0 testDevice, DataCollectionHelper dataCollection) {
        c = cache;
        d = clock;
        e = apiClient;
        g = impressions;
        k = testDevice;
        n = dataCollection;
    }
}
