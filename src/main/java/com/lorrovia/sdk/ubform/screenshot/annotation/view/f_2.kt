/*
 * Shows an AnnotationItem's bitmap as an image view, keeping the item reachable through item.
 */
package com.lorrovia.sdk.ubform.screenshot.annotation.view

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.lorrovia.sdk.ubform.screenshot.annotation.AnnotationItem

/**
 * A confirmed drawing, laid on the screenshot.
 */
@SuppressLint("ViewConstructor")
class f_2(context: Context, val item: AnnotationItem) : AppCompatImageView(context) {
    init {
        setImageBitmap(item.bitmap)
    }
}
