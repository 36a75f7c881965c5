// Stand-in for a Firebase In-App Messaging internal (not served) that the moved library code uses under this name: boolean settings in SharedPreferences (b(key, value) writes, a(key, default) reads).
package com.google.firebase.inappmessaging.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {
    private final SharedPreferences prefs;

    public SharedPreferencesUtils(Context context) {
        prefs = context.getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE);
    }

    public void b(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean a(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }
}
