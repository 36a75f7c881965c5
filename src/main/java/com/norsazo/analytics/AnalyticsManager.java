package com.norsazo.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.norsazo.utils.ConnectivityChecker;

/**
 * Starts the tracking services once the user allowed them: the Firebase Analytics logger
 * (AnalyticsTracker2, handed out here too) and Adjust, whose app token and environment come from
 * the app configuration.
 */
public final class AnalyticsManager {

    public static final String KEY_ADJUST_APP_TOKEN = "adjustAppToken";
    public static final String KEY_ADJUST_SANDBOX = "adjustSandbox";

    private static boolean adjustStarted;

    private AnalyticsManager() {
    }

    public static AnalyticsTracker2 getInstance() {
        return AnalyticsTracker2.getInstance();
    }

    public static AnalyticsTracker2 getInstance(Context context) {
        return AnalyticsTracker2.getInstance(context);
    }

    /** Applies the consent to Firebase and starts Adjust when the configuration has its token. */
    public static synchronized void initialize(Context context) {
        if (context == null) return;
        AnalyticsTracker2.setup(context);
        if (adjustStarted) return;
        ConnectivityChecker configuration = new ConnectivityChecker(context);
        String appToken = configuration.preferences.getString(KEY_ADJUST_APP_TOKEN, "");
        if (appToken == null || appToken.isEmpty()) return;
        String environment = configuration.preferences.getBoolean(KEY_ADJUST_SANDBOX, false)
                ? AdjustConfig.ENVIRONMENT_SANDBOX : AdjustConfig.ENVIRONMENT_PRODUCTION;
        Application application = (Application) context.getApplicationContext();
        Adjust.onCreate(new AdjustConfig(application, appToken, environment));
        application.registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
        if (context instanceof Activity) {
            // the activity that starts tracking is already resumed
            Adjust.onResume();
        }
        adjustStarted = true;
    }

    /** Tells Adjust when the app's activities come to the front and leave it. */
    private static final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
