// Stand-in for Firebase A/B Testing (com.google.firebase.abt.FirebaseABTesting; not served): keeps the
// experiments reported active, one per experiment id; an experiment without an id is refused.
package com.google.firebase.abt;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseABTesting {
    private final Map<String, AbtExperimentInfo> active = new LinkedHashMap<>();

    public synchronized void reportActiveExperiment(AbtExperimentInfo info) throws AbtException {
        if (info.experimentId == null || info.experimentId.isEmpty()) {
            throw new AbtException("The experiment id is missing");
        }
        active.put(info.experimentId, info);
    }
}
