// Stand-in for the OneTrust consent SDK (com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK),
// which is not served. It keeps the consent the user gives in SharedPreferences: accept all, reject all,
// per-category (purpose) and per-vendor choices, so the consent screens and the analytics gating read back
// what was chosen. The banner texts, categories and vendor lists (what the real SDK downloads for the
// app's domain) are a small local configuration that a run can replace with setDomainData.
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;
import android.content.SharedPreferences;

import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OTPublishersHeadlessSDK {
    static final String PREFS = "ot_standin_consent";
    private static final String KEY_INTERACTION = "last_interaction";

    private static String domainJson = "{"
            + "\"AboutLink\":\"\","
            + "\"CookieSettingButtonText\":\"Cookie settings\","
            + "\"AlertAllowCookiesText\":\"Accept all\","
            + "\"PCenterRejectAllButtonText\":\"Reject all\","
            + "\"BannerDPDDescription\":\"[]\","
            + "\"BannerShowRejectAllButton\":true,"
            + "\"AlertNoticeText\":\"We use cookies and similar technologies. Choose which categories you allow.\","
            + "\"Groups\":["
            + "{\"CustomGroupId\":\"C0001\",\"GroupName\":\"Strictly necessary\",\"Status\":\"always active\"},"
            + "{\"CustomGroupId\":\"C0002\",\"GroupName\":\"Performance\",\"Status\":\"inactive\"},"
            + "{\"CustomGroupId\":\"C0003\",\"GroupName\":\"Functional\",\"Status\":\"inactive\"},"
            + "{\"CustomGroupId\":\"C0004\",\"GroupName\":\"Targeting\",\"Status\":\"inactive\"}],"
            + "\"Vendors\":{\"iab\":{},\"google\":{},\"general\":{}},"
            + "\"Common\":{\"ShowBannerAcceptButton\":true,\"ShowBannerCookieSettings\":true}}";

    private final SharedPreferences prefs;
    /** Choices made on the preference center / vendor list, applied by the next saveConsent. */
    private final Map<String, Integer> pending = new HashMap<>();

    public OTPublishersHeadlessSDK(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Replaces the local domain configuration (banner texts, "Groups", "Vendors" by mode, "Common"). */
    public static synchronized void setDomainData(JSONObject data) {
        domainJson = data.toString();
    }

    private static synchronized JSONObject domain() {
        try {
            return new JSONObject(domainJson);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Loads the configuration and reports success to the callback. */
    public void startSDK(String storageLocation, String domainIdentifier, String languageCode, OTCallback callback) {
        JSONObject data = domain();
        prefs.edit().putString("domain_id", domainIdentifier).putString("language", languageCode).apply();
        if (callback != null) {
            callback.onSuccess(new OTResponse("OneTrust", 200, "Data downloaded for " + domainIdentifier,
                    data.toString()));
        }
    }

    /** True until the user has saved a consent interaction once. */
    public boolean shouldShowBanner() {
        return !prefs.contains(KEY_INTERACTION);
    }

    public JSONObject getCommonData() {
        JSONObject common = domain().optJSONObject("Common");
        return common != null ? common : new JSONObject();
    }

    /** The domain data, each group carrying its current consent status. */
    public JSONObject getDomainGroupData() {
        JSONObject data = domain();
        JSONArray groups = data.optJSONArray("Groups");
        try {
            for (int i = 0; groups != null && i < groups.length(); i++) {
                JSONObject group = groups.getJSONObject(i);
                group.put("ConsentStatus", getConsentStatusForGroupId(group.getString("CustomGroupId")));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        data.remove("Vendors");
        return data;
    }

    /** 1 consented, 0 not consented, -1 for a group the configuration does not hold. */
    public int getConsentStatusForGroupId(String groupId) {
        JSONObject group = findGroup(groupId);
        if (group == null) return -1;
        if (isAlwaysActive(group)) return 1;
        return prefs.getInt("group:" + groupId, defaultStatus(group));
    }

    /** Records a per-category choice; saveConsent stores it. */
    public void updatePurposeConsent(String groupId, boolean consented) {
        pending.put("group:" + groupId, consented ? 1 : 0);
    }

    /** The choice shown on the screens: the pending one, else the saved one. */
    public int getPurposeConsentLocal(String groupId) {
        Integer choice = pending.get("group:" + groupId);
        return choice != null ? choice : getConsentStatusForGroupId(groupId);
    }

    /** Records a per-vendor choice for a vendor list mode ("iab", "google", "general"); saveConsent stores it. */
    public void updateVendorConsent(String vendorMode, String vendorId, boolean consented) {
        pending.put("vendor:" + vendorMode + ":" + vendorId, consented ? 1 : 0);
    }

    public int getVendorConsent(String vendorMode, String vendorId) {
        String key = "vendor:" + vendorMode + ":" + vendorId;
        Integer choice = pending.get(key);
        return choice != null ? choice : prefs.getInt(key, 0);
    }

    /**
     * Saves consent for an interaction: "... Allow All" / "... Accept All" consents to every group and
     * vendor, "... Reject All" withdraws all but the always-active groups, any other interaction (confirm,
     * save, close) stores the pending choices and the defaults of groups never chosen.
     */
    public void saveConsent(String interactionType) {
        JSONObject data = domain();
        String type = interactionType == null ? "" : interactionType;
        boolean all = type.endsWith("Allow All") || type.endsWith("Accept All");
        boolean none = type.endsWith("Reject All");
        SharedPreferences.Editor editor = prefs.edit();
        JSONArray groups = data.optJSONArray("Groups");
        for (int i = 0; groups != null && i < groups.length(); i++) {
            JSONObject group = groups.optJSONObject(i);
            String key = "group:" + group.optString("CustomGroupId");
            int status;
            if (isAlwaysActive(group) || all) status = 1;
            else if (none) status = 0;
            else if (pending.containsKey(key)) status = pending.get(key);
            else status = prefs.getInt(key, defaultStatus(group));
            editor.putInt(key, status);
        }
        JSONObject vendors = data.optJSONObject("Vendors");
        for (Iterator<String> modes = vendors != null ? vendors.keys() : null; modes != null && modes.hasNext(); ) {
            String mode = modes.next();
            JSONObject list = vendors.optJSONObject(mode);
            for (Iterator<String> ids = list != null ? list.keys() : null; ids != null && ids.hasNext(); ) {
                String key = "vendor:" + mode + ":" + ids.next();
                if (all) editor.putInt(key, 1);
                else if (none) editor.putInt(key, 0);
                else if (pending.containsKey(key)) editor.putInt(key, pending.get(key));
            }
        }
        editor.putString(KEY_INTERACTION, type).putLong("consent_time", System.currentTimeMillis()).apply();
        pending.clear();
    }

    /** The last saved interaction type, or null before any. */
    public String getLastInteractionType() {
        return prefs.getString(KEY_INTERACTION, null);
    }

    /** The vendors of a list mode, keyed by vendor id, each with its current "consent" (1 or 0). */
    public JSONObject getVendorListUI(String vendorMode) {
        JSONObject vendors = domain().optJSONObject("Vendors");
        JSONObject list = vendors != null ? vendors.optJSONObject(vendorMode) : null;
        JSONObject result = new JSONObject();
        if (list == null) return result;
        try {
            for (Iterator<String> ids = list.keys(); ids.hasNext(); ) {
                String id = ids.next();
                JSONObject vendor = list.getJSONObject(id);
                vendor.put("id", id);
                vendor.put("consent", getVendorConsent(vendorMode, id));
                result.put(id, vendor);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    private static JSONObject findGroup(String groupId) {
        JSONArray groups = domain().optJSONArray("Groups");
        for (int i = 0; groups != null && i < groups.length(); i++) {
            JSONObject group = groups.optJSONObject(i);
            if (group != null && group.optString("CustomGroupId").equals(groupId)) return group;
        }
        return null;
    }

    private static boolean isAlwaysActive(JSONObject group) {
        return "always active".equalsIgnoreCase(group.optString("Status"));
    }

    private static int defaultStatus(JSONObject group) {
        String status = group.optString("Status");
        return "active".equalsIgnoreCase(status) || "always active".equalsIgnoreCase(status) ? 1 : 0;
    }
}
