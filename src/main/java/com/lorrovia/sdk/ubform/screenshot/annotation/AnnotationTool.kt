package com.lorrovia.sdk.ubform.screenshot.annotation

import android.content.Context
import android.view.View
import com.lorrovia.sdk.ubform.screenshot.annotation.paint.PaintView

/**
 * A tool of the annotation page. While in use, its view (paintView) lies over the screenshot and
 * its toolbar replaces the tool icons; item is what it has drawn. drawingCountKey names the count
 * of its drawings in the page's behaviour record.
 */
interface AnnotationTool<T> {
    val toolType: ButtonsMode
    val toolbar: ToolView<T>
    var paintView: PaintView?
    var isActive: Boolean
    val drawingCountKey: String
    val item: AnnotationItem?

    fun getIcon()
    fun detach()
    fun createView(context: Context): View
    fun onReset()
}
