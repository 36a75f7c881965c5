package com.norsazo.utils;

import android.app.Activity;
import android.content.Context;

import com.norsazo.persistance.EncryptedSharedPreferencesManager;
import com.norsazo.persistance.SharedPreferenceManager;

/**
 * The signed-in user: the session LoginHelper keeps (refresh token), the user's id in
 * norsazo_preferences and the profile details kept in the encrypted preferences.
 */
public final class AppSession {

    private static AppSession instance;

    public final Context context;
    public final LoginHelper loginHelper;
    /** The encrypted preferences with the profile details (first names, profile progress). */
    public final EncryptedSharedPreferencesManager userPreferences;
    public final SharedPreferenceManager preferences;

    private AppSession(Context context) {
        this.context = context.getApplicationContext();
        this.loginHelper = LoginHelper.getInstance(this.context);
        this.userPreferences = EncryptedSharedPreferencesManager.getInstance(this.context);
        this.preferences = new SharedPreferenceManager(this.context, "norsazo_preferences", 0);
    }

    public static synchronized AppSession getInstance(Context context) {
        if (instance == null) instance = new AppSession(context);
        return instance;
    }

    public boolean isLoggedIn() {
        return loginHelper.hasRefreshToken();
    }

    /** The signed-in user's id; null when nobody is signed in. */
    public String getCurrentUser() {
        if (!isLoggedIn()) return null;
        return preferences.getString("user_id", null);
    }

    /** The profile's completion (progressBarPercent) is known. */
    public boolean hasProfileProgress() {
        String progress = userPreferences.getString("progressBarPercent", "");
        return progress != null && !progress.trim().isEmpty();
    }

    /**
     * The profile can be opened: somebody is signed in and the session can be used (online; offline
     * LoginHelper.checkConnectivity tells the user, with message when given).
     */
    public boolean canOpenProfile(Activity activity, String message) {
        return isLoggedIn() && loginHelper.checkConnectivity(activity, message);
    }

    /**
     * Brings the stored user data in line with the session: without a session the previous
     * user's id, e-mail and profile details are dropped.
     */
    public void syncUserData() {
        if (isLoggedIn()) return;
        preferences.removeKey("user_id");
        preferences.removeKey("user_email_id");
        loginHelper.saveProfile(null);
    }
}
