package com.norsazo.analytics;

/**
 * The app's Firebase Analytics logger (AnalyticsTracker2) as these screens name it.
 */
public final class AnalyticsClient {

    private AnalyticsClient() {
    }

    public static AnalyticsTracker2 getInstance() {
        return AnalyticsTracker2.getInstance();
    }
}
