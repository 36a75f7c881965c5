package com.lorrovia.sdk.ubform.screenshot.annotation.view

import android.content.Context
import android.graphics.Rect
import android.widget.FrameLayout

/**
 * The drawing area: the screenshot and everything laid on it. Drawing is clipped to the
 * screenshot's bounds.
 */
class UbAnnotationCanvasView(context: Context) : FrameLayout(context) {

    fun setScreenshotBounds(bounds: Rect) {
        clipBounds = Rect(bounds)
    }

    companion object {
        /**
         * Layout params that place a view with its top-left corner at x, y (pixels), with this
         * gravity.
         */
        @JvmStatic
        fun a_2(x: Int, y: Int, gravity: Int): LayoutParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity).apply {
                leftMargin = x
                topMargin = y
            }
    }
}
