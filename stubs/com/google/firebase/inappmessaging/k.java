// Stand-in for Firebase In-App Messaging's experiment payload (not served), under the name the moved
// library code uses: B() experiment id, G() variant id, E() trigger event, C() start ms, F() trigger
// timeout ms, D() time to live ms.
package com.google.firebase.inappmessaging;

public final class k {
    private final String experimentId, variantId, triggerEvent;
    private final long startMillis, triggerTimeoutMillis, timeToLiveMillis;

    public k(String experimentId, String variantId, String triggerEvent, long startMillis,
            long triggerTimeoutMillis, long timeToLiveMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEvent = triggerEvent;
        this.startMillis = startMillis;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public String B() { return experimentId; }

    public String G() { return variantId; }

    public String E() { return triggerEvent; }

    public long C() { return startMillis; }

    public long F() { return triggerTimeoutMillis; }

    public long D() { return timeToLiveMillis; }

    @Override
    public String toString() {
        return "ExperimentPayload{" + experimentId + "/" + variantId + ", trigger " + triggerEvent + "}";
    }
}
