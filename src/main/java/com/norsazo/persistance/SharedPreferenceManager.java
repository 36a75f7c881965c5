/*
 * Wraps one named SharedPreferences file: each typed setter opens its own editor for a single key,
 * and each getter falls back to the caller's default when the key is missing.
 */
package com.norsazo.persistance;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * A named preferences file of the app ("norsazo_preferences", "norsazo_configurations", ...).
 * Writes are applied in the background; reads see them at once.
 */
public class SharedPreferenceManager {

    /**
     * Public, so callers can read or batch-edit the file directly without these helpers.
     */
    public final SharedPreferences sharedPreferences;

    public SharedPreferenceManager(Context context, String name, int mode) {
        // Android hands out one SharedPreferences object per file name in a process, so two
        // managers built with the same name see the same data.
        sharedPreferences = context.getSharedPreferences(name, mode);
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public void setString(String key, String value) {
        // apply() returns nothing, so a failed disk write goes unreported; reading a key through a
        // getter of another type throws ClassCastException.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public void setInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return sharedPreferences.getStringSet(key, defaultValue);
    }

    public void removeKey(String key) {
        sharedPreferences.edit().remove(key).apply();
    }

    /** Removes every value of this file. */
    public void clear() {
        sharedPreferences.edit().clear().apply();
    }
}
