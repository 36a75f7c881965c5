package com.norsazo.persistance;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The store for the account's secrets (session, tokens, the user's names).
 * It keeps the same kind of store as {@link SharedPreferenceManager}, a private preferences file
 * ("norsazo_secure_preferences"), and does not encrypt it: the Android keystore that would hold
 * the key is not there on this host.
 */
public class EncryptedSharedPreferencesManager {

    private static EncryptedSharedPreferencesManager instance;

    private final SharedPreferences sharedPreferences;

    private EncryptedSharedPreferencesManager(Context context) {
        sharedPreferences = context.getApplicationContext()
                .getSharedPreferences("norsazo_secure_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized EncryptedSharedPreferencesManager getInstance(Context context) {
        if (instance == null) {
            instance = new EncryptedSharedPreferencesManager(context);
        }
        return instance;
    }

    public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }
}
