package com.lorrovia.sdk.ubform.screenshot.annotation

import android.graphics.Bitmap

/**
 * What a tool drew, ready to be laid on the screenshot: the drawing and its top-left corner within
 * the tool's view (pixels).
 */
class AnnotationItem(val bitmap: Bitmap, val x: Float, val y: Float)
