/*
 * Messages from the toolbar to the canvas carrying a new stroke width or color.
 */
package com.lorrovia.sdk.ubform.screenshot.annotation.paint

import androidx.annotation.ColorInt

internal sealed class PaintEvent {
    class StrokeWidthChanged(val strokeWidth: Float) : PaintEvent()
    class ColorChanged(@ColorInt val color: Int) : PaintEvent()
}
