// Stand-in for the Facebook SDK's on-device model as the moved library code names it: built from its weights by
// name (ml.a_2 tensors); m renames weight keys of a model file to the names the model uses (none are renamed).
package com.facebook.appevents.ml;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    public static final Map<String, String> m = Collections.emptyMap();

    private final Map<String, a_2> weights;

    public b_2(Map<String, a_2> weights) {
        if (weights.isEmpty()) throw new IllegalArgumentException("A model needs weights");
        this.weights = new HashMap<>(weights);
    }
}
