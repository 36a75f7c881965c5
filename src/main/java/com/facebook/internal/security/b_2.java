package com.facebook.internal.security;

import android.os.Bundle;

import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.entity.myidea.MyIdeaProductDetails;

/** The app's analytics events: each builds its parameters and logs one event. */
public final class b_2 {

    private b_2() {
    }

    private static void log(String event, Object... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value instanceof Boolean) {
                bundle.putBoolean((String) pairs[i], (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt((String) pairs[i], (Integer) value);
            } else {
                bundle.putString((String) pairs[i], value == null ? null : String.valueOf(value));
            }
        }
        AnalyticsTracker2.getInstance().logEvent(bundle, event);
    }

    /** Where a project action started, e.g. ("new_project_triggered_from", "all_Projects"). */
    public static void c0(String event, String source) {
        log(event, "triggered_from", source);
    }

    /** A top-bar or menu tap. */
    public static void e0(String event, String label) {
        log(event, "click_label", label);
    }

    /** A menu entry that opens a section. */
    public static void f0(String section, String event, String label) {
        log(event, "section", section, "click_label", label);
    }

    /** The section a menu entry opened, as a content selection. */
    public static void m0(String section, String event, String label) {
        log("select_content", "content_type", section, "item_id", event, "click_label", label);
    }

    public static void Q(String event) {
        log(event, "status", "success");
    }

    public static void N(String event, Object spaceId, String spaceName) {
        log(event, "space_id", spaceId, "space_name", spaceName);
    }

    public static void P(int code, String event, String message) {
        log(event, "error_code", code, "error_message", message);
    }

    /** An asset (colour or product) added to a project space. */
    public static void M(Object assetId, Object refId, boolean isProduct) {
        log("new_project_asset", "asset_id", assetId, "ref_id", refId, "is_product", isProduct);
    }

    /** A colour or product saved to an idea. */
    public static void R(String category, String itemId, String itemName, String ideaName, String price,
                         int quantity, String currency) {
        log("add_to_wishlist", "item_category", category, "item_id", itemId, "item_name", itemName,
                "idea_name", ideaName, "price", price, "quantity", quantity, "currency", currency);
    }

    public static void n0(String category, String itemId, String itemName, String variant) {
        log("view_item", "item_category", category, "item_id", itemId, "item_name", itemName, "item_variant", variant);
    }

    public static void k0(String contentType, String itemId) {
        log("recently_viewed", "content_type", contentType, "item_id", itemId);
    }

    public static void l0(String productName) {
        log("product_compare_select", "item_name", productName);
    }

    /** The colour chosen in the paint calculator. */
    public static void U(int colour, String colourName) {
        log("paint_calculator_colour", "colour_value", String.format("#%06X", 0xFFFFFF & colour), "colour_name", colourName);
    }

    public static void S(String articleTitle) {
        log("article_view", "article_title", articleTitle);
    }

    /** A consent category switched on or off. */
    public static void T(String category, boolean granted) {
        log("consent_category", "category", category, "granted", granted);
    }

    /** The consent banner choice, e.g. "accept-all". */
    public static void Y(String choice) {
        log("consent_banner", "choice", choice);
    }

    /** A payment that ended without success. */
    public static void V(String cartNumber, String result) {
        log("checkout_failure", "transaction_id", cartNumber, "api_response", result);
    }

    /** A scanned colour tapped by its position. */
    public static void W(int position, String colourUid, String colourName) {
        log("colour_scanner_select", "position", position, "colour_uid", colourUid, "colour_name", colourName);
    }

    /** A colour sensor error shown to the user. */
    public static void X(String message) {
        log("nix_error", "error_message", message);
    }

    public static void h0(String event, String deviceName) {
        log(event, "device_name", deviceName);
    }

    /** A product taken out of an idea. */
    public static void j0(MyIdeaProductDetails product) {
        log("remove_from_wishlist", "item_id", product.getProductId(), "item_name", product.getProductName());
    }

    /** An item deleted from a project space. */
    public static void O(Object spaceItemId, Object itemId) {
        log("delete_space_item", "space_item_id", spaceItemId, "item_id", itemId);
    }

    public static void Z(String colourName, Object colourId) {
        log("delete_colour", "colour_name", colourName, "colour_id", colourId);
    }

    public static void b0(String productName, Object productId) {
        log("delete_product", "item_name", productName, "item_id", productId);
    }

    /** A product opened from an idea. */
    public static void a0(String productName, Object productId) {
        log("select_item", "item_name", productName, "item_id", productId);
    }
}
