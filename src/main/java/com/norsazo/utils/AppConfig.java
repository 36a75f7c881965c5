package com.norsazo.utils;

import android.content.Context;

import com.norsazo.MainApplication;
import com.norsazo.persistance.SharedPreferenceManager;

/**
 * The app configuration reader (see ConnectivityChecker) with the addresses the configuration
 * holds: brand site, privacy policy, contact mail and the e-commerce API.
 */
public final class AppConfig extends ConnectivityChecker {

    public static final String KEY_SITE_URL = "siteURL";
    public static final String KEY_PRIVACY_POLICY_URL = "privacyPolicyURL";
    public static final String KEY_MAIL_URL = "mailURL";
    public static final String KEY_ECOMMERCE_BASE_URL = "ecommerceBaseURL";

    /** The configuration of the running application. */
    public static final AppConfig store = new AppConfig(MainApplication.instance);

    public final SharedPreferenceManager preferenceManager;

    public AppConfig(Context context) {
        super(context);
        this.preferenceManager = preferences;
    }

    public String getSiteUrl() {
        return preferences.getString(KEY_SITE_URL, null);
    }

    public String getPrivacyPolicyUrl() {
        return preferences.getString(KEY_PRIVACY_POLICY_URL, null);
    }

    public String getMailUrl() {
        return preferences.getString(KEY_MAIL_URL, null);
    }

    /** Base address of the e-commerce API (cart, checkout, orders), without a trailing "/". */
    public String getEcommerceBaseUrl() {
        String url = preferences.getString(KEY_ECOMMERCE_BASE_URL, null);
        if (url != null && url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    public String getBaseUrl() {
        return getEcommerceBaseUrl();
    }
}
