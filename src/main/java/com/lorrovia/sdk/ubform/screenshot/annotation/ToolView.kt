package com.lorrovia.sdk.ubform.screenshot.annotation

import android.content.Context
import android.view.View

/**
 * A tool's own toolbar; the choices made in it reach the tool as events of type T.
 */
interface ToolView<T> {
    fun createView(context: Context): View
}
