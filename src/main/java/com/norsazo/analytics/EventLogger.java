package com.norsazo.analytics;

/**
 * The app's Firebase Analytics logger (AnalyticsTracker2) as the main activity names it.
 */
public final class EventLogger {

    private EventLogger() {
    }

    public static AnalyticsTracker2 getInstance() {
        return AnalyticsTracker2.getInstance();
    }

    public static AnalyticsTracker2 instance() {
        return AnalyticsTracker2.getInstance();
    }
}
