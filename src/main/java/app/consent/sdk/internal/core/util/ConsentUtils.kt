package app.consent.sdk.internal.core.util

import androidx.lifecycle.LiveData
import app.consent.sdk.internal.ui.model.VendorItem
import org.json.JSONObject

/**
 * Vendor lists of the consent SDK: a JSON object whose keys are vendor ids, each value an object
 * with "name", "consent" (consent status) and "purposes" (ids of the purposes it serves).
 */
object ConsentUtils {

    /** The current value of a live datum that must be set. */
    @JvmStatic
    fun <T> requireValue(data: LiveData<T>): T =
        data.value ?: throw IllegalStateException("LiveData value is not set")

    /** The vendors of [vendors] whose name contains [filter], ignoring case; an empty filter keeps all. */
    @JvmStatic
    fun filterVendors(isGeneral: Boolean, filter: String, vendors: JSONObject, source: JSONObject): JSONObject {
        val result = JSONObject()
        for (id in vendors.keys()) {
            val vendor = source.optJSONObject(id) ?: vendors.optJSONObject(id) ?: continue
            if (filter.isEmpty() || vendor.optString("name").contains(filter, ignoreCase = true)) {
                result.put(id, vendor)
            }
        }
        return result
    }

    /** The vendors as list items, in the order of the object's keys. */
    @JvmStatic
    fun parseVendorList(vendors: JSONObject, isGeneral: Boolean): List<VendorItem> {
        val items = ArrayList<VendorItem>()
        for (id in vendors.keys()) {
            val vendor = vendors.optJSONObject(id) ?: continue
            items.add(VendorItem(id, vendor.optString("name"), vendor.optInt("consent", 0)))
        }
        return items
    }
}
