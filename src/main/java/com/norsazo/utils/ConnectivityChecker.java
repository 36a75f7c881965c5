package com.norsazo.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.norsazo.persistance.SharedPreferenceManager;

/**
 * The device's network state (from ConnectivityManager) and the feature switches of the app
 * configuration (norsazo_configurations, written when the configuration is loaded).
 * PreferenceHelper, PreferenceUtils, SharedPrefsHelper and AppConfig are this same reader under
 * the names their callers use.
 */
public class ConnectivityChecker {

    public static final String CONFIGURATION_FILE = "norsazo_configurations";

    /** Configuration keys of the switches below. */
    public static final String KEY_ONE_TRUST_ENABLED = "oneTrustEnabled";
    public static final String KEY_NEWSLETTER_ENABLED = "newsletterEnabled";
    public static final String KEY_FEEDBACK_ENABLED = "feedbackEnabled";
    public static final String KEY_FEEDBACK_REGION_AVAILABLE = "feedbackRegionAvailable";
    public static final String KEY_HELP_ENABLED = "helpEnabled";
    public static final String KEY_TOOLTIP_ENABLED = "tooltipEnabled";

    public final Context context;
    public final SharedPreferenceManager preferences;
    public final SharedPreferenceManager sharedPreferences;

    public ConnectivityChecker(Context context) {
        this.context = context;
        this.preferences = new SharedPreferenceManager(context, CONFIGURATION_FILE, 0);
        this.sharedPreferences = preferences;
    }

    /** True while the device has a network over cellular, Wi-Fi or Ethernet. */
    public boolean isConnected() {
        return DialogUtils.isNetworkAvailable(context);
    }

    public boolean isNetworkConnected() {
        return isConnected();
    }

    public boolean isNetworkAvailable() {
        return isConnected();
    }

    public boolean isInternetAvailable() {
        return isConnected();
    }

    public boolean c() {
        return isConnected();
    }

    /** True when the active network offers internet access (not only a local link). */
    public boolean isNetworkReady() {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        Network network = cm.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : cm.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public boolean isOneTrustEnabled() {
        return preferences.getBoolean(KEY_ONE_TRUST_ENABLED, false);
    }

    public boolean isNewsletterEnabled() {
        return preferences.getBoolean(KEY_NEWSLETTER_ENABLED, false);
    }

    public boolean isFeedbackEnabled() {
        return preferences.getBoolean(KEY_FEEDBACK_ENABLED, false);
    }

    /** Whether the feedback survey is offered in the app's region. */
    public boolean isAvailableRegion() {
        return preferences.getBoolean(KEY_FEEDBACK_REGION_AVAILABLE, false);
    }

    public boolean isHelpEnabled() {
        return preferences.getBoolean(KEY_HELP_ENABLED, false);
    }

    public boolean isTooltipEnabled() {
        return preferences.getBoolean(KEY_TOOLTIP_ENABLED, false);
    }
}
