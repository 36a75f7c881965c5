// Stand-in for the Facebook SDK's app event queue as the moved library code names it (the served AppEventQueue is
// internal to facebook-core): a(pair, event) queues an event for its app and token, d(reason) flushes the queue and
// waits; both handed on to the served AppEventQueue.
package com.facebook.appevents;

public final class i_2 {
    private i_2() {
    }

    public static void a(AccessTokenAppIdPair accessTokenAppId, AppEvent appEvent) {
        AppEventQueue.add(accessTokenAppId, appEvent);
    }

    public static void d(p reason) {
        AppEventQueue.flushAndWait(reason.a);
    }
}
