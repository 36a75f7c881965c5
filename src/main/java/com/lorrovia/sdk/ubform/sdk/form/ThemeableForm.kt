/*
 * Extends FormCallbacks with applyTheme, which takes an internal theme together with a
 * ThemeCallback.
 */
package com.lorrovia.sdk.ubform.sdk.form

import com.lorrovia.sdk.ubform.sdk.FormCallbacks
import com.lorrovia.sdk.ubform.sdk.ThemeCallback
import com.lorrovia.sdk.ubform.sdk.form.model.UbInternalTheme

interface ThemeableForm : FormCallbacks {
    fun applyTheme(theme: UbInternalTheme, callback: ThemeCallback)
}
