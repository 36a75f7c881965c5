package app.ui.listeners

import app.consent.sdk.internal.ui.model.VendorItem

/** The Google vendor list: a tapped row (GoogleVendorStore) hands its vendor to the handler. */
class VendorStoreAdapter {
    fun interface ItemSelectionHandler {
        fun onSelected(item: VendorItem)
    }
}
