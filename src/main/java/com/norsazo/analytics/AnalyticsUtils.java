package com.norsazo.analytics;

/**
 * Content ids and items of the Facebook events, as the paint calculator names them (see
 * AnalyticsTracker).
 */
public final class AnalyticsUtils {

    private AnalyticsUtils() {
    }

    public static class ContentItem extends AnalyticsTracker.FbContent {
        public ContentItem(String id, int quantity) {
            super(id, quantity);
        }
    }

    public static String buildContentId(String productId, String colourUid, boolean hasColour) {
        return AnalyticsTracker.buildItemId(productId, colourUid, hasColour);
    }
}
