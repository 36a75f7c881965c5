package app.consent.sdk.internal.core.data

import org.json.JSONObject

/** General vendors narrowed to those serving one of the selected purposes (the selection's keys). */
object GeneralVendorFilter {
    @JvmStatic
    fun filterByPurpose(selection: Map<String, String>, vendors: JSONObject?): JSONObject {
        val result = JSONObject()
        if (vendors == null) return result
        for (id in vendors.keys()) {
            val vendor = vendors.optJSONObject(id) ?: continue
            val purposes = vendor.optJSONArray("purposes") ?: continue
            if ((0 until purposes.length()).any { selection.containsKey(purposes.optString(it)) }) {
                result.put(id, vendor)
            }
        }
        return result
    }
}
