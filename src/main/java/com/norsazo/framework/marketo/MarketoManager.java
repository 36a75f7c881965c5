package com.norsazo.framework.marketo;

import android.content.Context;
import android.util.Log;

import com.norsazo.persistance.SharedPreferenceManager;

/**
 * The marketing-automation (Marketo) lead of this installation: started with the signed-in
 * user's e-mail once tracking is allowed, and tied to a user when one registers. The lead is kept
 * in norsazo_preferences ("marketo_lead_email"); no Marketo SDK is part of the app.
 */
public final class MarketoManager {

    private static final String TAG = "MarketoManager";
    public static final String KEY_LEAD_EMAIL = "marketo_lead_email";

    private static MarketoManager instance;

    private boolean initialized;
    private String leadEmail;

    private MarketoManager() {
    }

    public static synchronized MarketoManager getInstance() {
        if (instance == null) instance = new MarketoManager();
        return instance;
    }

    /** Starts the lead tracking; with an e-mail (a signed-in user) the lead is that user. */
    public synchronized void initialize(Context context, String email) {
        initialized = true;
        if (email != null && !email.isEmpty()) {
            registerUser(context, email);
        } else if (context != null) {
            leadEmail = new SharedPreferenceManager(context, "norsazo_preferences", 0).getString(KEY_LEAD_EMAIL, null);
        }
    }

    /** Ties the lead to the user with this e-mail (an empty e-mail leaves the lead anonymous). */
    public synchronized void registerUser(Context context, String email) {
        if (email == null || email.isEmpty() || context == null) return;
        initialized = true;
        if (email.equals(leadEmail)) return;
        leadEmail = email;
        new SharedPreferenceManager(context, "norsazo_preferences", 0).setString(KEY_LEAD_EMAIL, email);
        Log.d(TAG, "lead associated with the signed-in user");
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }

    /** The e-mail the lead is tied to, or null while anonymous. */
    public synchronized String getLeadEmail() {
        return leadEmail;
    }
}
