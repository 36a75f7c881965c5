package com.lorrovia.sdk.ubform.sdk

import com.lorrovia.sdk.ubform.sdk.form.model.UbInternalTheme

/**
 * Told once a form shows with a new theme.
 */
fun interface ThemeCallback {
    fun onThemeApplied(theme: UbInternalTheme)
}
