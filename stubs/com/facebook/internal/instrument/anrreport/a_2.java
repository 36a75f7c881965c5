// Stand-in for the Facebook SDK's ANR detector as the moved library code names it (its state is private in
// facebook-core): b the executor the periodic check runs on, d the check (handed on to the served ANRDetector),
// a the interval between checks in ms.
package com.facebook.internal.instrument.anrreport;

import android.app.ActivityManager;
import android.content.Context;

import com.facebook.FacebookSdk;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class a_2 {
    public static final int a = 500;
    public static final ScheduledExecutorService b = Executors.newSingleThreadScheduledExecutor();
    public static final Runnable d = () -> {
        Context context = FacebookSdk.getApplicationContext();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) ANRDetector.checkProcessError(manager);
    };

    private a_2() {}
}
