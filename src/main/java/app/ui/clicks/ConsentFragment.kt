/*
 * Shows one IAB vendor's name and a switch for that vendor's stored consent. The vendor id comes
 * from the arguments, and the SDK supplies the name and the current state. Each switch change is
 * written back to the SDK, and the click also goes to ClickDispatcher3.
 */
package app.ui.clicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import app.core.events.ConsentEventListener
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK

/**
 * The details of one IAB vendor (argument "VENDOR_ID") with its consent switch: a change is
 * recorded with the consent SDK and reported (ClickDispatcher3 kind 3).
 */
class ConsentFragment : Fragment() {

    lateinit var vendorCustomId: String
    lateinit var toggle: SwitchCompat

    @JvmField
    var listener: ConsentEventListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val sdk = OTPublishersHeadlessSDK(requireContext())
        vendorCustomId = requireArguments().getString("VENDOR_ID", "")
        // Without the argument, the id falls back to the default, optJSONObject gives null and the
        // label gets no name.
        val vendor = sdk.getVendorListUI("iab").optJSONObject(vendorCustomId)
        val root = ConsentSheet.column(requireContext())
        ConsentSheet.label(root, vendor?.optString("name"))
        toggle = SwitchCompat(requireContext())
        toggle.isChecked = sdk.getVendorConsent("iab", vendorCustomId) == 1
        // The listener is attached after isChecked is set, so showing the stored state does not
        // write it back to the SDK.
        toggle.setOnCheckedChangeListener { _, checked -> sdk.updateVendorConsent("iab", vendorCustomId, checked) }
        toggle.setOnClickListener(ClickDispatcher3(this, 3))
        root.addView(toggle)
        return root
    }
}
