package com.norsazo.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.lorrovia.sdk.ubform.Lorrovia;
import com.norsazo.viewmodels.LorroviaState;

import java.util.HashMap;
import java.util.List;

/**
 * The main activity's link to the feedback module (com.lorrovia.sdk.ubform). The module is
 * started with the activity when feedback is enabled for the region (availability) and an app id
 * is configured ("feedbackAppId"); until then every call does nothing. It opens the configured
 * feedback form ("feedbackFormId") for a screen, sends the app's events (a campaign may answer
 * with a survey) and keeps what it showed in state.
 */
public final class LorroviaUtils implements DefaultLifecycleObserver {

    public final FragmentActivity activity;
    public final Lorrovia lorrovia = Lorrovia.INSTANCE;
    public final Availability availability;
    public final LorroviaState state = new LorroviaState();
    /** A feedback form was opened and hasn't been closed by the user yet. */
    public boolean isFeedbackPending;
    public boolean started;

    public LorroviaUtils(FragmentActivity activity, Lifecycle lifecycle) {
        this.activity = activity;
        this.availability = new Availability(activity);
        lifecycle.addObserver(this);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        String appId = availability.configuration.preferences.getString("feedbackAppId", "");
        if (!started && availability.isEnabled() && appId != null && !appId.isEmpty()) {
            Lorrovia.init(activity, appId);
            started = true;
        }
    }

    /** Whether a feedback form or survey is on screen. */
    public boolean isFeedbackShown() {
        return started && Lorrovia.INSTANCE.isFormShown();
    }

    /** Closes the open form unanswered. */
    public void dismissFeedback() {
        if (started) {
            Lorrovia.INSTANCE.dismissForm(activity);
        }
        isFeedbackPending = false;
        state.formShown = false;
    }

    /** Opens the feedback form, telling the module which screen it was asked from. */
    public void showFeedbackForm(String screen) {
        String formId = availability.configuration.preferences.getString("feedbackFormId", "");
        if (!started || formId == null || formId.isEmpty()) {
            return;
        }
        HashMap<String, String> variables = new HashMap<>();
        variables.put("screen", screen);
        lorrovia.setCustomVariables(variables);
        lorrovia.showPassiveForm(activity, formId);
        state.formId = formId;
        state.formShown = true;
        isFeedbackPending = true;
    }

    /** The feedback entry of the menu (source names where it was asked from). */
    public void sendFeedback(String source) {
        showFeedbackForm(source);
    }

    /** Sends an app event ("saveColor", "storeSearch", ...); a campaign may show its survey. */
    public void sendEvent(String event) {
        if (started) {
            lorrovia.sendEvent(activity, event);
        }
    }

    public void showSurveyForEvent(String event) {
        sendEvent(event);
    }

    public void trackPurchase(String event) {
        sendEvent(event);
    }

    /** Sends each event of a screen that may show a popup survey. */
    public void showPopups(List<String> events) {
        for (String event : events) {
            sendEvent(event);
        }
    }

    /** Feedback is offered: enabled in the configuration and in the app's region. */
    public static final class Availability {
        public final ConnectivityChecker configuration;

        public Availability(Context context) {
            configuration = new ConnectivityChecker(context);
        }

        public boolean isEnabled() {
            return configuration.isFeedbackEnabled() && configuration.isAvailableRegion();
        }
    }
}
