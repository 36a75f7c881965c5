package app.consent.sdk.internal.ui.model

/** One vendor row: its id, name and consent status (2 is not consented). */
data class VendorItem(val id: String, val name: String, val consentStatus: Int)
