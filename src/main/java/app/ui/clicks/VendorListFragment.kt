/*
 * Shows the consent vendors in one RecyclerView whose adapter is swapped among three, one per
 * mode, each fed by its own LiveData of a view model scoped to this fragment. The chosen mode is
 * stored in the model's purposeTypeLiveData, so a rebuilt view returns to it. The purpose filter's
 * onApply writes its choice into the model's filterSelection and refreshes the data. onCreateView
 * must run before onViewCreated, which needs the list, and the adapters must exist before any
 * showMode call.
 */
package app.ui.clicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.consent.vendors.VendorConsentViewModel
import com.norsazo.adapters.ItemAdapter
import com.google.android.gms.internal.measurement.z0
import com.onetrust.otpublishers.headless.Public.uiutils.OTVendorUtils

/**
 * The consent SDK's vendor list: the IAB, Google and general vendors, each with a switch, a
 * purpose filter (ClickDispatcher7 kind 1) and confirm (ClickDispatcher6 kind 1), which saves the
 * choices and closes with result 1.
 */
class VendorListFragment : ConsentSheet() {

    override val showKind = 3

    lateinit var iabVendorAdapter: ItemAdapter
    lateinit var googleVendorAdapter: ItemAdapter
    lateinit var generalVendorAdapter: ItemAdapter

    /**
     * Kept for the life of this fragment, so its selectedFilter stays between openings.
     */
    val purposeListFragment = PurposeFilterFragment()

    private lateinit var list: RecyclerView

    fun viewModel(): VendorConsentViewModel {
        // The provider scoped to this fragment returns the same instance on each call, so every
        // viewModel() call shares one model.
        val model = ViewModelProvider(this, VendorConsentViewModel.Factory(requireActivity().application))[VendorConsentViewModel::class.java]
        // Only the first call sets the SDK and vendor utilities; later calls keep them.
        if (model.sdk == null) {
            model.sdk = sdk
            model.vendorUtils = OTVendorUtils(sdk)
        }
        return model
    }

    /** Tells the screen that opened the list how it ended (1: confirmed) and closes it. */
    fun closeWithResult(result: Int) {
        parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf("result" to result))
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = column(context)
        // One button per mode, labelled in upper case, e.g. "iab" shows "IAB".
        for (mode in listOf("iab", "google", "general")) {
            action(root, mode.uppercase()) { showMode(mode) }
        }
        action(root, z0.c(context, "preference_center_manage"), ClickDispatcher7(this, 1))
        list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        root.addView(list)
        action(root, z0.c(context, "workspace_ok"), ClickDispatcher6(this, 1))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = viewModel()
        iabVendorAdapter = ItemAdapter(sdk, "iab")
        googleVendorAdapter = ItemAdapter(sdk, "google")
        generalVendorAdapter = ItemAdapter(sdk, "general")
        model.iabVendorsList.observe(viewLifecycleOwner, LiveDataObserver(this, 1))
        model.googleVendorsList.observe(viewLifecycleOwner, LiveDataObserver2(this, 1))
        model.generalVendorsList.observe(viewLifecycleOwner) { generalVendorAdapter.submitList(it) }
        purposeListFragment.onApply = {
            model.filterSelection.value = it
            model.refreshVendorData()
        }
        // The first view starts on "iab"; a recreated view reopens the stored mode.
        showMode(model.purposeTypeLiveData.value ?: "iab")
    }

    private fun showMode(mode: String) {
        val model = viewModel()
        model.purposeTypeLiveData.value = mode
        // Any mode other than "google" or "general" shows the IAB adapter.
        list.adapter = when (mode) {
            "google" -> googleVendorAdapter
            "general" -> generalVendorAdapter
            else -> iabVendorAdapter
        }
        model.refreshVendorData()
    }

    companion object {
        const val RESULT_KEY = "OT_VENDOR_LIST"
    }
}
