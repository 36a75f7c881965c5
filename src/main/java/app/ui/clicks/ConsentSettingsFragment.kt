/*
 * Builds a preference center from the SDK's consent groups: one switch per group, each wrapped in
 * a PurposeRow kept in rows, plus buttons for the vendor list, confirm and close. A switch change
 * updates the SDK's purpose consent at once. Confirm saves the choices, sends event 17 to
 * eventListener and dismisses the sheet.
 */
package app.ui.clicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import app.core.events.ConsentEvent
import app.core.events.ConsentEventListener
import app.ui.events.ConsentEventDispatcher
import com.google.android.gms.internal.measurement.z0

/**
 * The consent SDK's own preference center: a switch per purpose (ClickDispatcher4 kind 1
 * reports it), the vendor list (ClickDispatcher5 VENDOR_SELECT), confirm and close
 * (ClickDispatcher4 kind 0).
 */
open class ConsentSettingsFragment : ConsentSheet(), ConsentScreen {

    override val showKind = 2

    /** One purpose row: its switch records the choice and is reported by ClickDispatcher4. */
    inner class PurposeRow(override val purposeId: String?, override val consentSwitch: SwitchCompat) : ConsentDetailsScreen {
        /**
         * Read on each access, so a listener set on the fragment after the row exists is still
         * seen.
         */
        override val eventListener: ConsentEventListener?
            get() = this@ConsentSettingsFragment.eventListener
    }

    val vendorsListFragment = VendorListFragment()

    val rows = ArrayList<PurposeRow>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root: LinearLayout = column(context)
        label(root, z0.c(context, "mainmenu_CookiesSettings"))
        // onCreateView can run again for the same instance; clearing keeps rows from holding
        // switches of an old view.
        rows.clear()
        for ((id, name) in purposeGroups()) {
            val toggle = SwitchCompat(context)
            toggle.text = name
            toggle.isChecked = sdk.getPurposeConsentLocal(id) == 1
            // Always-active purposes report 1 and can't be turned off.
            toggle.isEnabled = !purposeAlwaysActive(id)
            val row = PurposeRow(id, toggle)
            // Added after the stored state is shown, so loading it does not call
            // updatePurposeConsent.
            toggle.setOnCheckedChangeListener { _, checked -> sdk.updatePurposeConsent(id, checked) }
            toggle.setOnClickListener(ClickDispatcher4(row, 1))
            root.addView(toggle)
            rows.add(row)
        }
        // Passes on the listener held when the view is built; a listener set later on this sheet
        // does not reach the vendor list.
        vendorsListFragment.eventListener = eventListener
        action(root, z0.c(context, "preference_center_manage"), ClickDispatcher5(this, ClickDispatcher5.VENDOR_SELECT))
        action(root, z0.c(context, "workspace_ok")) { confirm() }
        action(root, z0.c(context, "scanner_statusclosebutton"), ClickDispatcher4(this, 0))
        return root
    }

    private fun purposeAlwaysActive(id: String): Boolean {
        val groups = sdk.domainGroupData.optJSONArray("Groups") ?: return false
        // A group counts as always active when its CustomGroupId matches and its Status equals
        // "always active" ignoring case, such as "Always Active". Without a Groups array the
        // result is false and the switch stays enabled.
        return (0 until groups.length()).map { groups.optJSONObject(it) }
            .any { it != null && it.optString("CustomGroupId") == id && it.optString("Status").equals("always active", true) }
    }

    /** Saves the purpose choices, reports the confirmation and closes. */
    fun confirm() {
        // Saving comes first, so the choices are stored before the event is sent and the sheet is
        // dismissed.
        sdk.saveConsent("Preference Center - Confirm")
        val event = ConsentEvent(17)
        event.label = "Preference Center - Confirm"
        ConsentEventDispatcher.dispatch(event, eventListener)
        close()
    }

    override fun close() {
        dismiss()
    }
}
