// Stand-in for a Firebase In-App Messaging internal (not served) that the moved library code uses under this name: whether automatic data collection is on (a()), kept in SharedPreferences.
package com.google.firebase.inappmessaging.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class DataCollectionHelper {
    private final SharedPreferences prefs;

    public DataCollectionHelper(Context context) {
        prefs = context.getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE);
    }

    public boolean a() {
        return prefs.getBoolean("auto_init", true);
    }

    public void setAutomaticDataCollectionEnabled(boolean enabled) {
        prefs.edit().putBoolean("auto_init", enabled).apply();
    }
}
