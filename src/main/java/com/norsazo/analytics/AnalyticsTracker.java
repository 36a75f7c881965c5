package com.norsazo.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.norsazo.utils.onetrust.OneTrustUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Advertising (Facebook app) events of the shop: items saved to a project, collections viewed,
 * searches and the cart, each with the content ids and quantities Facebook expects. Events are
 * sent only with the user's consent to targeting cookies and once the Facebook SDK runs (it reads
 * its app id and client token from the manifest). The instance methods log to Firebase Analytics
 * (AnalyticsTracker2).
 */
public final class AnalyticsTracker {

    private static final String TAG = "AnalyticsTracker";

    public static final String CONTENT_TYPE_PRODUCT = "product";
    public static final String CONTENT_TYPE_COLOUR = "color";
    public static final String CONTENT_TYPE_COLLECTION = "product_group";
    public static final String PARAM_IDEA_NAME = "idea_name";

    private static AnalyticsTracker instance;

    /** The Facebook events logger; null until init ran with a working Facebook SDK. */
    public static AppEventsLogger fbLogger;

    /** One content item of an event: the content id and how many of it. */
    public static class FbContent {
        public final String id;
        public final int quantity;

        public FbContent(String id, int quantity) {
            this.id = id;
            this.quantity = quantity;
        }

        public String getId() {
            return id;
        }

        public int getQuantity() {
            return quantity;
        }
    }

    public static class AnalyticsEvent extends FbContent {
        public AnalyticsEvent(String id, int quantity) {
            super(id, quantity);
        }
    }

    private AnalyticsTracker() {
    }

    public static synchronized AnalyticsTracker getInstance() {
        if (instance == null) instance = new AnalyticsTracker();
        return instance;
    }

    public static AnalyticsTracker get() {
        return getInstance();
    }

    /** The tracker, with its Facebook logger started for context's application when it can be. */
    public static AnalyticsTracker getInstance(Context context) {
        AnalyticsTracker tracker = getInstance();
        if (fbLogger == null && context != null) tracker.init(context);
        return tracker;
    }

    /** Starts the Facebook SDK (when the manifest configures it) and its events logger. */
    public synchronized void init(Context context) {
        if (context == null) return;
        AnalyticsTracker2.getInstance(context);
        if (!FacebookSdk.isInitialized()) {
            try {
                FacebookSdk.sdkInitialize(context.getApplicationContext());
            } catch (FacebookException | IllegalStateException e) {
                Log.w(TAG, "Facebook SDK not configured: " + e.getMessage());
                return;
            }
        }
        if (fbLogger == null) {
            fbLogger = AppEventsLogger.newLogger(context.getApplicationContext());
        }
    }

    /** Applies the user's targeting consent to what the Facebook SDK collects on its own. */
    public static void trackConsent(Context context) {
        if (context == null || !FacebookSdk.isInitialized()) return;
        boolean consented = OneTrustUtils.isConsentGiven(context);
        FacebookSdk.setAutoLogAppEventsEnabled(consented);
        FacebookSdk.setAdvertiserIDCollectionEnabled(consented);
    }

    /** Facebook events can be sent: the SDK runs and the logger exists. */
    public static boolean isFbLoggingEnabled(Context context) {
        return context != null && fbLogger != null && FacebookSdk.isInitialized();
    }

    // ---- content ids

    /** A product's content id; with a colour chosen, the product in that colour. */
    public static String buildItemId(String productId, String colourUid, boolean hasColour) {
        if (hasColour && colourUid != null && !colourUid.isEmpty()) {
            return productId + "-" + colourUid;
        }
        return productId;
    }

    public static String getContentId(String productId, String colourUid, boolean hasColour) {
        return buildItemId(productId, colourUid, hasColour);
    }

    public static String buildEventName(String productId, String colourUid, boolean hasColour) {
        return buildItemId(productId, colourUid, hasColour);
    }

    /** A colour's content id: its uid. */
    public static String getColorItemId(Context context, String colourUid) {
        return colourUid == null ? "" : colourUid.trim();
    }

    public static String getItemId(Context context, String colourUid) {
        return getColorItemId(context, colourUid);
    }

    public static String getEventName(Context context, String colourUid) {
        return getColorItemId(context, colourUid);
    }

    /** The fb_content parameter: a JSON array of {"id", "quantity"} for the items. */
    public static String toContentString(List<?> items) {
        JSONArray array = new JSONArray();
        if (items != null) {
            for (Object item : items) {
                if (item == null) continue;
                JSONObject json = new JSONObject();
                try {
                    if (item instanceof FbContent) {
                        json.put("id", ((FbContent) item).id);
                        json.put("quantity", ((FbContent) item).quantity);
                    } else {
                        json.put("id", item.toString());
                        json.put("quantity", 1);
                    }
                } catch (JSONException e) {
                    continue;
                }
                array.put(json);
            }
        }
        return array.toString();
    }

    // ---- Facebook events

    /** Sends the Facebook event when logging runs and the user consented; valueToSum may be null. */
    private static void sendFbEvent(Context context, String eventName, Bundle params, Double valueToSum) {
        if (!isFbLoggingEnabled(context) || !OneTrustUtils.isConsentGiven(context)) return;
        if (valueToSum != null) {
            fbLogger.logEvent(eventName, valueToSum, params);
        } else {
            fbLogger.logEvent(eventName, params);
        }
    }

    private static Bundle contentParams(List<?> contents, String contentType, String description) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, toContentString(contents));
        if (contents != null && contents.size() == 1 && contents.get(0) instanceof FbContent) {
            params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, ((FbContent) contents.get(0)).id);
        }
        params.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, contents == null ? 0 : contents.size());
        if (description != null) params.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, description);
        return params;
    }

    /** Items saved to the project ideaName; name is what was saved (product or colour). */
    private static void sendAddToWishlist(Context context, List<?> contents, String name, String ideaName, String contentType) {
        Bundle params = contentParams(contents, contentType, name);
        if (ideaName != null) params.putString(PARAM_IDEA_NAME, ideaName);
        sendFbEvent(context, AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, params, null);
    }

    /** A product saved to a project. */
    public static void trackSaveToIdea(Context context, List<?> contents, String productName, String ideaName) {
        sendAddToWishlist(context, contents, productName, ideaName, CONTENT_TYPE_PRODUCT);
    }

    public static void logAddToIdea(Context context, List<?> contents, String productName, String ideaName) {
        sendAddToWishlist(context, contents, productName, ideaName, CONTENT_TYPE_PRODUCT);
    }

    /** A product viewed (its detail page); colourName is the chosen colour, if any. */
    public static void logEvent(Context context, List<?> contents, String productName, String colourName) {
        Bundle params = contentParams(contents, CONTENT_TYPE_PRODUCT, productName);
        if (colourName != null) params.putString("colour_name", colourName);
        sendFbEvent(context, AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, params, null);
    }

    /** A colour saved to a project. */
    public static void trackAddToProject(Context context, List<?> contents, String colourName, String ideaName) {
        sendAddToWishlist(context, contents, colourName, ideaName, CONTENT_TYPE_COLOUR);
    }

    public static void insertAnalyticsEvents(Context context, List<?> contents, String colourName, String ideaName) {
        sendAddToWishlist(context, contents, colourName, ideaName, CONTENT_TYPE_COLOUR);
    }

    public void logEvents(Context context, List<?> contents, String colourName, String ideaName) {
        sendAddToWishlist(context, contents, colourName, ideaName, CONTENT_TYPE_COLOUR);
    }

    /** A colour collection viewed. */
    public static void trackCollectionView(Context context, List<?> contents, String collectionName, String description) {
        Bundle params = contentParams(contents, CONTENT_TYPE_COLLECTION, collectionName);
        if (description != null && !description.isEmpty()) params.putString("collection_description", description);
        sendFbEvent(context, AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, params, null);
    }

    /** A Facebook event with the caller's parameters. */
    public static void insertEvent(Context context, String eventName, Bundle params) {
        sendFbEvent(context, eventName, params, null);
    }

    public static void logEvent(Context context, String eventName, Bundle params) {
        sendFbEvent(context, eventName, params, null);
    }

    /** Items added to the cart, worth price in currency. */
    public static void logAddToCart(Context context, List<? extends FbContent> contents, String productName, double price, String currency) {
        Bundle params = contentParams(contents, CONTENT_TYPE_PRODUCT, productName);
        if (currency != null) params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);
        sendFbEvent(context, AppEventsConstants.EVENT_NAME_ADDED_TO_CART, params, price);
    }

    public void logAddToCartEvent(Context context, List<? extends FbContent> contents, String productName, double price, String currency) {
        logAddToCart(context, contents, productName, price, currency);
    }

    // ---- Firebase Analytics

    public void logEvent(Bundle params, String name) {
        AnalyticsTracker2.getInstance().logEvent(params, name);
    }

    public void track(String name) {
        AnalyticsTracker2.getInstance().logEvent(null, name);
    }

    public void trackBundle(Bundle params, String name) {
        AnalyticsTracker2.getInstance().logEvent(params, name);
    }

    public void logScreen(Class<?> screenClass, String screenName) {
        AnalyticsTracker2.getInstance().logScreenView(screenClass, screenName);
    }

    public void logScreenView(Class<?> screenClass, String screenName) {
        AnalyticsTracker2.getInstance().logScreenView(screenClass, screenName);
    }
}
