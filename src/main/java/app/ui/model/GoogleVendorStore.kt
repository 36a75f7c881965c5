package app.ui.model

import app.consent.sdk.internal.ui.model.VendorItem

/** A row of the Google vendor list: the vendor it shows. */
class GoogleVendorStore(@JvmField val item: VendorItem)
