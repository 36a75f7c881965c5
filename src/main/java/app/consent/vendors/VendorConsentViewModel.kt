/*
 * Holds the state of a vendor consent screen: the selected purpose type, per-list purpose filters,
 * parsed vendor lists, list colors and an all-consented flag. refreshVendorData reads the vendor
 * list for the current type from sdk and narrows it by the purpose map and by lastFilter. It then
 * parses the list into VendorItem values and recomputes allConsentedLiveData. sdk and vendorUtils
 * are set from outside, and while sdk is null every list parses from an empty JSONObject. Factory
 * builds instances with a new VendorRepository.
 */
package app.consent.vendors

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.consent.sdk.internal.core.data.GeneralVendorFilter
import app.consent.sdk.internal.core.data.VendorRepository
import app.consent.sdk.internal.core.util.ConsentUtils
import app.consent.sdk.internal.ui.model.VendorItem
import app.consent.sdk.internal.ui.model.VendorListColors
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.uiutils.OTVendorUtils
import java.util.LinkedHashMap
import org.json.JSONObject

class VendorConsentViewModel(
    application: Application, val vendorRepository: VendorRepository
) : AndroidViewModel(application) {

    /**
     * Passed to filterVendors on each refresh; changing it has no effect until refreshVendorData
     * runs again.
     */
    var lastFilter: String = ""

    /**
     * 11 selects the dark default background color.
     */
    var themeMode: Int = 0

    var sdk: OTPublishersHeadlessSDK? = null

    var vendorUtils: OTVendorUtils? = null

    /**
     * A null or empty backgroundColor falls back by theme; for example, "" with themeMode 11 gives
     * "#2F2F2F", and any other themeMode gives "#FFFFFF".
     */
    fun getBackgroundColor(): String {
        var color = (ConsentUtils.requireValue(colorLiveData) as VendorListColors).backgroundColor
        if (color.isNullOrEmpty()) color = null
        return color ?: if (themeMode == 11) "#2F2F2F" else "#FFFFFF"
    }

    val colorLiveData: MutableLiveData<VendorListColors> = MutableLiveData()
    /**
     * Starts as "iab". refreshVendorData matches "iab", "general" and "google" exactly, while
     * isIabSelected ignores case, so "IAB" counts as IAB there but takes the else branch in
     * refreshVendorData.
     */
    val purposeTypeLiveData: MutableLiveData<String> = MutableLiveData("iab")
    val allConsentedLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * An empty map means the full list for that type is used without purpose narrowing;
     * LinkedHashMap keeps entries in insertion order.
     */
    val iabVendorsLiveData: MutableLiveData<Map<String, String>> = MutableLiveData(LinkedHashMap())
    val generalVendorsLiveData: MutableLiveData<Map<String, String>> = MutableLiveData(LinkedHashMap())

    val iabVendorsList: MutableLiveData<List<VendorItem>> = MutableLiveData()
    val googleVendorsList: MutableLiveData<List<VendorItem>> = MutableLiveData()
    val generalVendorsList: MutableLiveData<List<VendorItem>> = MutableLiveData()

    /** The purposes the vendor list is filtered on: those of the IAB list or of the general list. */
    val filterSelection: MutableLiveData<Map<String, String>>
        get() = if (isIabSelected()) iabVendorsLiveData else generalVendorsLiveData

    fun isIabSelected(): Boolean {
        return ConsentUtils.requireValue(purposeTypeLiveData).equals("iab", ignoreCase = true)
    }

    fun refreshVendorData() {
        val vendorData = when (purposeTypeLiveData.value) {
            "iab" -> {
                // With a non-empty purpose map but a null vendorUtils, vendors is null and the IAB
                // list becomes empty even when sdk holds vendors.
                val vendors = if (ConsentUtils.requireValue(iabVendorsLiveData).isNotEmpty()) {
                    vendorUtils?.getVendorsByPurpose(
                        ConsentUtils.requireValue(iabVendorsLiveData), sdk?.getVendorListUI("iab")
                    )
                } else sdk?.getVendorListUI("iab")
                (vendors?.let {
                    // The boolean is false for IAB and Google and true for the general list, and
                    // the same flag is passed to parseVendorList.
                    ConsentUtils.filterVendors(false, lastFilter, it, it)
                } ?: JSONObject()).apply {
                    iabVendorsList.value = ConsentUtils.parseVendorList(this, false)
                }
            }
            "general" -> {
                // The general list is narrowed by GeneralVendorFilter instead of vendorUtils.
                val vendors = if (ConsentUtils.requireValue(generalVendorsLiveData).isNotEmpty()) {
                    GeneralVendorFilter.filterByPurpose(
                        ConsentUtils.requireValue(generalVendorsLiveData), sdk?.getVendorListUI("general")
                    )
                } else sdk?.getVendorListUI("general")
                (vendors?.let {
                    ConsentUtils.filterVendors(true, lastFilter, it, it)
                } ?: JSONObject()).apply {
                    generalVendorsList.value = ConsentUtils.parseVendorList(this, true)
                }
            }
            "google" -> {
                (sdk?.getVendorListUI("google")?.let { jsonObject ->
                    ConsentUtils.filterVendors(false, lastFilter, jsonObject, jsonObject)
                } ?: JSONObject()).apply {
                    googleVendorsList.value = ConsentUtils.parseVendorList(this, false)
                }
            }
            else -> JSONObject()
        }
        // Skipped when no type is set. For an unknown type, vendorData is an empty JSONObject and
        // the IAB list is checked.
        purposeTypeLiveData.value?.let { type ->
            vendorUtils?.setFilteredList(type, vendorData, true)
            // True when no item has consentStatus 2 (including an empty list), false when any
            // does, and null when that list was never set; statuses [1, 2, 1] give false.
            allConsentedLiveData.value = when (type) {
                "google" -> googleVendorsList.value
                "general" -> generalVendorsList.value
                else -> iabVendorsList.value
            }?.any { it.consentStatus == 2 }?.not()
        }
    }

    /**
     * Returns a VendorConsentViewModel for whatever class is requested through an unchecked cast,
     * creating a new VendorRepository on each call.
     */
    class Factory(val application: Application) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return VendorConsentViewModel(application, VendorRepository(application)) as T
        }
    }
}
