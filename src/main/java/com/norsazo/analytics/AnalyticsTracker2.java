package com.norsazo.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norsazo.utils.onetrust.OneTrustUtils;

import java.util.EnumMap;
import java.util.Map;

/**
 * The app's Firebase Analytics logger: events and screen views. Collection follows the user's
 * consent to performance (analytics) and targeting (advertising) cookies. AnalyticsManager,
 * AnalyticsLogger, EventLogger, AnalyticsClient and AnalyticsHelper hand out this same logger.
 */
public class AnalyticsTracker2 {

    private static final String TAG = "Analytics";

    private static AnalyticsTracker2 instance;

    public Context context;
    public FirebaseAnalytics firebaseAnalytics;

    public static synchronized AnalyticsTracker2 getInstance() {
        if (instance == null) instance = new AnalyticsTracker2();
        return instance;
    }

    /** The logger, attached to the application of context when it has none yet. */
    public static AnalyticsTracker2 getInstance(Context context) {
        AnalyticsTracker2 tracker = getInstance();
        tracker.attach(context);
        return tracker;
    }

    /** Starts analytics once consent was given: attaches the logger and applies the consent. */
    public static void setup(Context context) {
        getInstance(context);
        onConsentChanged(context);
    }

    /** Applies the user's current consent to Firebase's collection and consent types. */
    public static void onConsentChanged(Context context) {
        if (context == null) return;
        AnalyticsTracker2 tracker = getInstance(context);
        if (tracker.firebaseAnalytics == null) return;
        boolean analytics = OneTrustUtils.isCategoryConsented(context, OneTrustUtils.CATEGORY_PERFORMANCE);
        boolean advertising = OneTrustUtils.isCategoryConsented(context, OneTrustUtils.CATEGORY_TARGETING);
        Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consent = new EnumMap<>(FirebaseAnalytics.ConsentType.class);
        consent.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, status(analytics));
        consent.put(FirebaseAnalytics.ConsentType.AD_STORAGE, status(advertising));
        consent.put(FirebaseAnalytics.ConsentType.AD_USER_DATA, status(advertising));
        consent.put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, status(advertising));
        tracker.firebaseAnalytics.setConsent(consent);
        tracker.firebaseAnalytics.setAnalyticsCollectionEnabled(analytics);
    }

    private static FirebaseAnalytics.ConsentStatus status(boolean granted) {
        return granted ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED;
    }

    public synchronized void attach(Context context) {
        if (context == null) return;
        if (this.context == null) this.context = context.getApplicationContext();
        if (firebaseAnalytics == null) {
            try {
                firebaseAnalytics = FirebaseAnalytics.getInstance(this.context);
            } catch (RuntimeException e) {
                Log.w(TAG, "Firebase Analytics is not available", e);
            }
        }
    }

    /** Logs the event name with its parameters (none when params is null). */
    public void logEvent(Bundle params, String name) {
        if (name == null || name.isEmpty()) return;
        if (firebaseAnalytics == null && context != null) attach(context);
        if (firebaseAnalytics == null) {
            Log.d(TAG, "not attached, event dropped: " + name);
            return;
        }
        firebaseAnalytics.logEvent(name, params);
    }

    public void logEvent(String name) {
        logEvent(null, name);
    }

    public void trackEvent(Bundle params, String name) {
        logEvent(params, name);
    }

    public void trackEvent(String name) {
        logEvent(null, name);
    }

    /** Logs a screen view of screenName, shown by screenClass. */
    public void logScreenView(Class<?> screenClass, String screenName) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        if (screenClass != null) {
            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass.getSimpleName());
        }
        logEvent(params, FirebaseAnalytics.Event.SCREEN_VIEW);
    }

    public void logScreen(Class<?> screenClass, String screenName) {
        logScreenView(screenClass, screenName);
    }

    public void trackScreen(Class<?> screenClass, String screenName) {
        logScreenView(screenClass, screenName);
    }
}
