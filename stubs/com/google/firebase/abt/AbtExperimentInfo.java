// Stand-in for Firebase A/B Testing's experiment info (com.google.firebase.abt.AbtExperimentInfo; not served).
package com.google.firebase.abt;

import java.util.Date;

public class AbtExperimentInfo {
    final String experimentId;
    final String variantId;
    final String triggerEventName;
    final Date experimentStartTime;
    final long triggerTimeoutInMillis;
    final long timeToLiveInMillis;

    public AbtExperimentInfo(String experimentId, String variantId, String triggerEventName, Date experimentStartTime,
            long triggerTimeoutInMillis, long timeToLiveInMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEventName = triggerEventName;
        this.experimentStartTime = experimentStartTime;
        this.triggerTimeoutInMillis = triggerTimeoutInMillis;
        this.timeToLiveInMillis = timeToLiveInMillis;
    }
}
