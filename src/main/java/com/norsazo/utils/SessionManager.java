package com.norsazo.utils;

import android.content.Context;

/**
 * The signed-in user (AppSession) as the colour screens name it.
 */
public final class SessionManager {

    private SessionManager() {
    }

    public static AppSession getInstance(Context context) {
        return AppSession.getInstance(context);
    }
}
