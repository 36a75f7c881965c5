/*
 * Builds one general vendor's detail from the consent SDK: the vendor id argument selects its
 * entry in the general vendor list, whose name is shown, and the stored consent sets the switch.
 * The fields are lateinit and set in onCreateView, so they can be read only once the view is
 * built; markEnabled and markDisabled keep the thumb tint in step with the state.
 */
package app.ui.clicks

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import app.core.events.ConsentEventListener
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import org.json.JSONObject

/**
 * The details of one general vendor (argument "VENDOR_ID") with its consent switch; a tap
 * records the choice and reports it (ClickDispatcher3 kind 1).
 */
class VendorToggleFragment : Fragment() {

    lateinit var consentRepository: OTPublishersHeadlessSDK
    lateinit var vendorId: String
    lateinit var vendorJson: JSONObject
    lateinit var toggle: SwitchCompat

    @JvmField
    var consentListener: ConsentEventListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        consentRepository = OTPublishersHeadlessSDK(requireContext())
        // A missing argument gives an empty id and a missing entry an empty JSONObject, so the
        // name label shows empty text.
        vendorId = requireArguments().getString("VENDOR_ID", "")
        vendorJson = consentRepository.getVendorListUI("general").optJSONObject(vendorId) ?: JSONObject()
        val root = ConsentSheet.column(requireContext())
        ConsentSheet.label(root, vendorJson.optString("name"))
        toggle = SwitchCompat(requireContext())
        // Only a value of 1 counts as consent; any other leaves the switch off.
        toggle.isChecked = consentRepository.getVendorConsent("general", vendorId) == 1
        toggle.setOnClickListener(ClickDispatcher3(this, 1))
        root.addView(toggle)
        if (toggle.isChecked) markEnabled(toggle) else markDisabled(toggle)
        return root
    }

    /** Shows the switch as consented. */
    fun markEnabled(view: View) {
        (view as SwitchCompat).thumbTintList = ColorStateList.valueOf(ENABLED)
    }

    /** Shows the switch as not consented. */
    fun markDisabled(view: View) {
        (view as SwitchCompat).thumbTintList = ColorStateList.valueOf(DISABLED)
    }

    companion object {
        private val ENABLED = Color.rgb(0x2E, 0x7D, 0x32)
        private val DISABLED = Color.rgb(0x9E, 0x9E, 0x9E)
    }
}
