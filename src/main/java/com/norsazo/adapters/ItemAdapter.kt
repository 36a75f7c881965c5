package com.norsazo.adapters

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.consent.sdk.internal.ui.model.VendorItem
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK

/**
 * The rows of a consent list (vendors or SDKs of one list mode): the name and a switch. Turning a
 * switch records the choice with the consent SDK under [mode]; the list's confirm saves it.
 */
class ItemAdapter(private val sdk: OTPublishersHeadlessSDK, private val mode: String) :
    ListAdapter<VendorItem, ItemAdapter.ItemViewHolder>(DIFF) {

    /** A host of a consent list: it takes the list's search and filter callbacks. */
    interface Listener

    class ItemViewHolder(@JvmField val toggle: SwitchCompat) : RecyclerView.ViewHolder(toggle)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val toggle = SwitchCompat(parent.context)
        toggle.layoutParams = RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        return ItemViewHolder(toggle)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.toggle.setOnCheckedChangeListener(null)
        holder.toggle.text = item.name
        holder.toggle.isChecked = item.consentStatus == 1
        holder.toggle.setOnCheckedChangeListener { _, checked -> sdk.updateVendorConsent(mode, item.id, checked) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<VendorItem>() {
            override fun areItemsTheSame(oldItem: VendorItem, newItem: VendorItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: VendorItem, newItem: VendorItem) = oldItem == newItem
        }
    }
}
