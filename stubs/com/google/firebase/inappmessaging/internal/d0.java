// Stand-in for a Firebase In-App Messaging internal (not served) that the moved library code uses under this name (the metrics logger): a_5 the engagement logger, c the installations, g its executor, f the listeners,
// h render error reasons by display error; a(message, id) starts a campaign analytics record, c(...) logs
// an analytics event.
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

import com.google.firebase.inappmessaging.o;
import com.google.firebase.inappmessaging.z;
import com.google.firebase.inappmessaging.internal.time.Clock;
import com.google.firebase.inappmessaging.model.h_2;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.protobuf.u;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class d0 {
    /** What receives the serialized engagement records. */
    public interface b_2 {
    }

    public static final Map<o.b_2, z> h = new EnumMap<>(o.b_2.class);

    static {
        for (o.b_2 reason : o.b_2.values()) h.put(reason, z.valueOf(reason.name()));
    }

    public final b_2 a_5;
    public final FirebaseInstallationsApi c;
    public final k f;
    public final Executor g;
    private final Clock clock;

    public d0(b_2 engagementLogger, FirebaseInstallationsApi installations, k listeners, Executor executor, Clock clock) {
        a_5 = engagementLogger;
        c = installations;
        f = listeners;
        g = executor;
        this.clock = clock;
    }

    public u.a_2 a(h_2 message, String installationId) {
        return com.google.firebase.inappmessaging.a_2.newBuilder(message.b.a, installationId, clock.a());
    }

    public void c(h_2 message, String eventName, boolean countsAsConversion) {
        Log.d("FIAM.Headless", "Sending event=" + eventName + " campaign=" + message.b.a + " conversion=" + countsAsConversion);
    }
}
