package com.norsazo.utils;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.norsazo.MainApplication;

import java.util.Collection;
import java.util.Map;

/**
 * Checks shared by the screens, and the Adjust events of saving to a project and of the cart;
 * the Adjust event tokens come from the app configuration.
 */
public final class AppUtils {

    public static final String KEY_ADJUST_ADD_TO_WISHLIST = "adjust_events_add_to_wishlist";
    public static final String KEY_ADJUST_ADD_TO_CART = "adjust_events_add_to_cart";

    private static AppUtils instance;

    /** The configuration of the running application (Adjust tokens among others). */
    public static final PreferenceHelper preferenceHelper = new PreferenceHelper(MainApplication.instance);

    private AppUtils() {
    }

    public static synchronized AppUtils getInstance() {
        if (instance == null) instance = new AppUtils();
        return instance;
    }

    /** True for null, an empty text, collection, map or array. */
    public static boolean isEmpty(Object value) {
        if (value == null) return true;
        if (value instanceof CharSequence) return ((CharSequence) value).length() == 0;
        if (value instanceof Collection) return ((Collection<?>) value).isEmpty();
        if (value instanceof Map) return ((Map<?, ?>) value).isEmpty();
        if (value instanceof Object[]) return ((Object[]) value).length == 0;
        return false;
    }

    public static boolean isNullOrEmpty(Object value) {
        return isEmpty(value);
    }

    public static String getLocaleCode() {
        return StringUtils.getLocaleCode();
    }

    public static void showToast(Context context, String message, int duration) {
        StringUtils.showToast(context, message, duration);
    }

    /** Sends the Adjust event whose token the configuration holds under key; none when it has no token. */
    public static void trackAdjustEvent(String key) {
        String token = preferenceHelper.preferences.getString(key, "");
        if (token == null || token.isEmpty()) return;
        Adjust.trackEvent(new AdjustEvent(token));
    }

    /** A colour or product was saved to a project. */
    public static void logAddToProject() {
        trackAdjustEvent(KEY_ADJUST_ADD_TO_WISHLIST);
    }

    public static void onIdeaColourAdded() {
        logAddToProject();
    }

    public static void trackColourSaved() {
        logAddToProject();
    }

    public static void init() {
        logAddToProject();
    }

    public static void prepare() {
        logAddToProject();
    }

    /** Something was added to the cart. */
    public static void notifyCartChanged() {
        trackAdjustEvent(KEY_ADJUST_ADD_TO_CART);
    }
}
