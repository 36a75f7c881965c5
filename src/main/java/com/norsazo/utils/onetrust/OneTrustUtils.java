package com.norsazo.utils.onetrust;

import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.ConnectivityChecker;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

/**
 * The user's consent per OneTrust category. Where the configuration has no consent dialog, or the
 * consent SDK was never set up, the app tracks without asking (as MainActivity's start does), and
 * every category counts as consented.
 */
public final class OneTrustUtils {

    /** Performance cookies: analytics. */
    public static final String CATEGORY_PERFORMANCE = "C0002";
    /** Functional cookies: feedback forms. */
    public static final String CATEGORY_FUNCTIONAL = "C0003";
    /** Targeting cookies: advertising events and marketing messages. */
    public static final String CATEGORY_TARGETING = "C0004";

    private OneTrustUtils() {
    }

    public static boolean isCategoryConsented(Context context, String categoryId) {
        if (context == null) return false;
        boolean sdkInitialized = new SharedPreferenceManager(context, "norsazo_preferences", 0)
                .getBoolean("onetrustSDKInitialized", false);
        if (!new ConnectivityChecker(context).isOneTrustEnabled() || !sdkInitialized) {
            return true;
        }
        return new OTPublishersHeadlessSDK(context).getConsentStatusForGroupId(categoryId) == 1;
    }

    public static boolean hasConsent(Context context, String categoryId) {
        return isCategoryConsented(context, categoryId);
    }

    /** Consent to marketing push notifications. */
    public static boolean hasPushConsent(Context context) {
        return isCategoryConsented(context, CATEGORY_TARGETING);
    }

    /** Consent to advertising (Facebook) events. */
    public static boolean isConsentGiven(Context context) {
        return isCategoryConsented(context, CATEGORY_TARGETING);
    }
}
