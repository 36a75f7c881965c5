package com.lorrovia.sdk.ubform.sdk.form.model

import androidx.annotation.ColorInt

/**
 * The colours of a form: text, the card the form sits on, the accent (chosen stars, buttons) and
 * the page behind the card.
 */
class UbColors(
    @ColorInt val text: Int = 0xFF212121.toInt(),
    @ColorInt val card: Int = 0xFFFFFFFF.toInt(),
    @ColorInt val accent: Int = 0xFFE65100.toInt(),
    @ColorInt val background: Int = 0xFFEEEEEE.toInt()
)
