// Stand-in for Firebase In-App Messaging's rate limit (not served), under the name the moved library code
// uses: b() the limiter key, a() how many times, c() within what time to live (ms).
package com.google.firebase.inappmessaging.model;

public final class m {
    private final String limiterKey;
    private final long limit;
    private final long timeToLiveMillis;

    public m(String limiterKey, long limit, long timeToLiveMillis) {
        this.limiterKey = limiterKey;
        this.limit = limit;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public String b() { return limiterKey; }

    public long a() { return limit; }

    public long c() { return timeToLiveMillis; }
}
