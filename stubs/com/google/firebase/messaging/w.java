// Stand-in for Firebase Messaging's request deduplicator (not served) as the moved library code names it: b the
// requests in flight by key, guarded by the deduplicator's own lock; a finished request's key is removed.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public final class w {
    public final Map<String, Task<?>> b = new HashMap<>();
}
