package com.lorrovia.sdk.ubform.sdk.form.model

/**
 * How forms look: colours and text sizes (sp).
 */
class UbInternalTheme(
    val colors: UbColors = UbColors(),
    val titleSize: Float = 20f,
    val textSize: Float = 16f
)
