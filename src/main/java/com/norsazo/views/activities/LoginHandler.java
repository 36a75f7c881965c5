package com.norsazo.views.activities;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Acts on a link that opened the app while sign-in is enabled (kept in pendingIntent). Message 0
 * comes with a new intent, message 1 once a tab is shown with consent given. A link that arrives
 * while nobody is signed in opens the sign-in screen; the link is acted on once.
 */
public final class LoginHandler extends Handler {

    public final MainActivity activity;

    public LoginHandler(MainActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        Intent intent = activity.pendingIntent;
        if (intent == null || intent.getData() == null || activity.isFinishing() || activity.currentFragment == null) {
            return;
        }
        activity.pendingIntent = null;
        if (activity.appSession != null && activity.appSession.getCurrentUser() == null) {
            activity.handleAccountClick("app_link", null);
        }
    }
}
