// Stand-in for the Facebook SDK's in-app purchase manager as the moved library code names it (its state is private
// in facebook-core): b whether purchase auto-logging is on, a() starts tracking purchases (handed on to the served
// InAppPurchaseManager).
package com.facebook.appevents.iap;

import java.util.concurrent.atomic.AtomicBoolean;

public final class j {
    public static final AtomicBoolean b = new AtomicBoolean(false);

    private j() {}

    public static void a() {
        InAppPurchaseManager.enableAutoLogging();
    }
}
