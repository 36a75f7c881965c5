package com.norsazo.utils;

import android.os.Bundle;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener;
import com.google.firebase.inappmessaging.model.h_2;
import com.norsazo.analytics.AnalyticsTracker2;

/**
 * Reports clicks on Firebase in-app messages to analytics, with the message's campaign.
 */
public final class InAppMessageClickListener implements FirebaseInAppMessagingClickListener {

    /** The screen that shows in-app messages (the main activity). */
    public interface Callback {
    }

    public final Callback callback;

    public InAppMessageClickListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void messageClicked(h_2 message) {
        Bundle params = new Bundle();
        if (message != null && message.b != null) {
            params.putString("campaign_id", message.b.a);
            params.putString("campaign_name", message.b.b);
        }
        AnalyticsTracker2.getInstance().logEvent(params, "in_app_message_click");
    }
}
