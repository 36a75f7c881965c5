package app.config;

import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;

/** The links and service addresses of the configuration the app loaded (norsazo_configurations). */
public final class AppConfig {

    public final SharedPreferenceManager preferences;
    public final SharedPreferenceManager preferenceManager;

    public AppConfig(Context context) {
        preferences = new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE);
        preferenceManager = preferences;
    }

    public String getPrivacyPolicyUrl() {
        return preferences.getString("privacyPolicyURL", null);
    }

    /** The address the "e-mail us" entry writes to. */
    public String getMailUrl() {
        return preferences.getString("contactEmail", null);
    }

    public String getSiteUrl() {
        return preferences.getString("siteURL", null);
    }

    public String getBaseUrl() {
        return preferences.getString("baseURL", null);
    }

    public String getEcommerceBaseUrl() {
        return preferences.getString("ecommerceBaseURL", null);
    }
}
