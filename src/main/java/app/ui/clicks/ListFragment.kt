/*
 * Lists the SDK's "general" vendors with search, a purpose filter and consent switches. A
 * ViewModel holds the search text and the chosen purposes. Each change to either of them, or to a
 * consent, reruns applyFilter. It publishes the shown rows, and whether all of them are consented,
 * as LiveData that the view observes.
 */
package app.ui.clicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.consent.sdk.internal.core.util.ConsentUtils
import app.consent.sdk.internal.ui.model.VendorItem
import com.norsazo.adapters.ItemAdapter
import com.google.android.gms.internal.measurement.z0
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import org.json.JSONObject

/**
 * The consent SDK's list of the SDKs the app uses ("general" list mode): a search field, a
 * purpose filter (ClickDispatcher3 kind 2), one switch for all and a switch per SDK.
 */
class ListFragment : ConsentSheet(), ItemAdapter.Listener {

    override val showKind = 1

    /** The list's state: the search text, the purposes filtered on and the rows they leave. */
    class Model : ViewModel() {
        var sdk: OTPublishersHeadlessSDK? = null
        var searchQuery: String = ""
        var purposes: Map<String, String> = emptyMap()
        val items = MutableLiveData<List<VendorItem>>()
        val allConsented = MutableLiveData<Boolean>()

        /** Rows whose name holds the search text and that serve one of the chosen purposes. */
        fun applyFilter() {
            // With no SDK, the list comes out empty and allConsented is false.
            val all = sdk?.getVendorListUI(MODE) ?: JSONObject()
            val byPurpose = JSONObject()
            for (id in all.keys()) {
                val vendor = all.getJSONObject(id)
                val served = vendor.optJSONArray("purposes")
                // An empty purpose map keeps every vendor. Otherwise a vendor stays when any id in
                // its "purposes" array is a chosen key: choosing C0002 keeps a vendor with [C0001,
                // C0002] and drops one with no array.
                val keep = purposes.isEmpty() ||
                    (0 until (served?.length() ?: 0)).any { purposes.containsKey(served!!.optString(it)) }
                if (keep) byPurpose.put(id, vendor)
            }
            val list = ConsentUtils.parseVendorList(ConsentUtils.filterVendors(true, searchQuery, byPurpose, byPurpose), true)
            items.value = list
            // The switch for all is on only when at least one row is shown and every shown row has
            // status 1; with three rows and one of them at 0, it is false.
            allConsented.value = list.isNotEmpty() && list.all { it.consentStatus == 1 }
        }
    }

    class Content(@JvmField val toggleSwitch: SwitchCompat, @JvmField val list: RecyclerView)

    class Views(@JvmField val root: LinearLayout, @JvmField val searchView: SearchView, @JvmField val contentLayout: Content)

    var adapter: ItemAdapter? = null

    /**
     * Set in onCreateView and cleared in onDestroyView, so the views are not held past the view's
     * life.
     */
    var binding: Views? = null

    val otSdkListFilterFragment = PurposeFilterFragment()

    fun requireViewModel(): Model {
        val model = ViewModelProvider(this)[Model::class.java]
        // The model outlives a recreated fragment, so the SDK from the first instance is kept.
        if (model.sdk == null) model.sdk = sdk
        return model
    }

    /** Leaves the list; the choices made stay pending until the consent is saved. */
    fun close() {
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = column(context)
        action(root, z0.c(context, "mediapainter_backbutton"), ClickDispatcher2(this, 1))
        val search = SearchView(context)
        root.addView(search)
        action(root, z0.c(context, "preference_center_manage"), ClickDispatcher3(this, 2))
        val toggle = SwitchCompat(context)
        root.addView(toggle)
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        root.addView(list)
        binding = Views(root, search, Content(toggle, list))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = requireViewModel()
        val views = binding!!
        adapter = ItemAdapter(sdk, MODE)
        views.contentLayout.list.adapter = adapter
        views.searchView.setOnCloseListener(CallbackDispatcher(this, 0))
        views.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting is treated as a text change, so it filters the same way.
            override fun onQueryTextSubmit(query: String?): Boolean = onQueryTextChange(query)

            override fun onQueryTextChange(newText: String?): Boolean {
                model.searchQuery = newText ?: ""
                model.applyFilter()
                return true
            }
        })
        // Applies only to the rows currently shown: after a search leaves 2 of 10 vendors, the
        // switch changes those 2, and the refilter then reloads their statuses.
        views.contentLayout.toggleSwitch.setOnClickListener {
            val checked = views.contentLayout.toggleSwitch.isChecked
            for (item in model.items.value.orEmpty()) {
                sdk.updateVendorConsent(MODE, item.id, checked)
            }
            model.applyFilter()
        }
        // Set again for each new view, so applying a purpose choice reruns this view's filter.
        otSdkListFilterFragment.onApply = {
            model.purposes = it
            model.applyFilter()
        }
        // Tied to the view's lifecycle, so the observers stop with the view and a new view
        // registers its own.
        model.items.observe(viewLifecycleOwner, LiveDataObserver(this, 0))
        model.allConsented.observe(viewLifecycleOwner, LiveDataObserver2(this, 0))
        // Fills the list once at start; later runs come from the search, the switch and the
        // filter.
        model.applyFilter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val MODE = "general"
    }
}
