package com.norsazo.utils;

import android.content.Context;

import com.norsazo.persistance.EncryptedSharedPreferencesManager;
import com.norsazo.persistance.SharedPreferenceManager;

/**
 * What the app knows of the signed-in user, read when asked for: id and e-mail from
 * norsazo_preferences, first names and profile progress from the encrypted preferences. The
 * values are null when nobody is signed in.
 */
public final class UserDetails {

    public final String userId;
    public final String email;
    public final String firstName;
    public final String profileProgress;

    private UserDetails(String userId, String email, String firstName, String profileProgress) {
        this.userId = userId;
        this.email = email;
        this.firstName = firstName;
        this.profileProgress = profileProgress;
    }

    public static UserDetails getInstance(Context context) {
        if (!AppSession.getInstance(context).isLoggedIn()) {
            return new UserDetails(null, null, null, null);
        }
        SharedPreferenceManager preferences = new SharedPreferenceManager(context, "norsazo_preferences", 0);
        EncryptedSharedPreferencesManager encrypted = EncryptedSharedPreferencesManager.getInstance(context);
        return new UserDetails(preferences.getString("user_id", null), preferences.getString("user_email_id", null),
                encrypted.getString("firstNames", null), encrypted.getString("progressBarPercent", null));
    }

    public String getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }
}
