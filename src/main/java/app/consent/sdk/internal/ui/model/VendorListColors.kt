package app.consent.sdk.internal.ui.model

/** Colours of the vendor list screen, as the consent SDK gives them ("#RRGGBB"). */
data class VendorListColors(val backgroundColor: String?)
