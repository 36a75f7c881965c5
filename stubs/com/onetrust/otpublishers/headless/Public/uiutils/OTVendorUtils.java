// Stand-in for the OneTrust consent SDK's vendor list helper
// (com.onetrust.otpublishers.headless.Public.uiutils.OTVendorUtils): filters vendor lists by purpose,
// keeps the list a screen shows per vendor mode, and records vendor choices, telling its ItemListener
// whether every vendor of that list is now consented.
package com.onetrust.otpublishers.headless.Public.uiutils;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OTVendorUtils {
    public interface ItemListener {
        void onItemClick(String vendorMode, boolean isConsented);
    }

    private final OTPublishersHeadlessSDK sdk;
    private final Map<String, JSONObject> filtered = new HashMap<>();
    private ItemListener listener;

    public OTVendorUtils(OTPublishersHeadlessSDK sdk) {
        this.sdk = sdk;
    }

    public void setItemListener(ItemListener listener) {
        this.listener = listener;
    }

    /** The vendors whose "purposes" hold one of the chosen purpose ids (the map's keys). */
    public JSONObject getVendorsByPurpose(Map<String, String> purposes, JSONObject vendors) {
        JSONObject result = new JSONObject();
        if (vendors == null) return result;
        try {
            for (Iterator<String> ids = vendors.keys(); ids.hasNext(); ) {
                String id = ids.next();
                JSONObject vendor = vendors.getJSONObject(id);
                JSONArray vendorPurposes = vendor.optJSONArray("purposes");
                for (int i = 0; vendorPurposes != null && i < vendorPurposes.length(); i++) {
                    if (purposes.containsKey(vendorPurposes.getString(i))) {
                        result.put(id, vendor);
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    /** Keeps the list shown for a mode; with notify, tells the listener whether all of it is consented. */
    public void setFilteredList(String vendorMode, JSONObject vendors, boolean notify) {
        filtered.put(vendorMode, vendors);
        if (notify && listener != null) listener.onItemClick(vendorMode, allConsented(vendorMode));
    }

    /** Records one vendor's choice (saved by the SDK's next saveConsent) and reports the list state. */
    public void updateVendorConsent(String vendorMode, String vendorId, boolean consented) {
        sdk.updateVendorConsent(vendorMode, vendorId, consented);
        if (listener != null) listener.onItemClick(vendorMode, allConsented(vendorMode));
    }

    /** Records the same choice for every vendor of the list shown for the mode. */
    public void updateAllVendorsConsent(String vendorMode, boolean consented) {
        JSONObject vendors = filtered.get(vendorMode);
        for (Iterator<String> ids = vendors != null ? vendors.keys() : null; ids != null && ids.hasNext(); ) {
            sdk.updateVendorConsent(vendorMode, ids.next(), consented);
        }
        if (listener != null) listener.onItemClick(vendorMode, allConsented(vendorMode));
    }

    private boolean allConsented(String vendorMode) {
        JSONObject vendors = filtered.get(vendorMode);
        for (Iterator<String> ids = vendors != null ? vendors.keys() : null; ids != null && ids.hasNext(); ) {
            if (sdk.getVendorConsent(vendorMode, ids.next()) != 1) return false;
        }
        return true;
    }
}
