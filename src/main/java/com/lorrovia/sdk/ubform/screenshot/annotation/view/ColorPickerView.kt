package com.lorrovia.sdk.ubform.screenshot.annotation.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt

/**
 * A row of colour swatches for the paint tool, the text colour first. The chosen swatch is ringed
 * in the text colour, the others in the card colour.
 */
@SuppressLint("ViewConstructor")
class ColorPickerView(context: Context, @ColorInt textColor: Int, @ColorInt cardColor: Int) : LinearLayout(context) {

    private val palette = intArrayOf(textColor, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE)
    private var onColorSelected: (Int) -> Unit = {}

    /** Picks the swatch at this place: its colour goes to the listener. */
    val onPositionSelected: (Int) -> Unit = { position -> onColorSelected(palette[position]) }

    init {
        orientation = HORIZONTAL
        val size = (32 * resources.displayMetrics.density).toInt()
        val ring = (3 * resources.displayMetrics.density).toInt()
        palette.forEachIndexed { position, color ->
            val swatch = ImageView(context).apply {
                setImageDrawable(StateListDrawable().apply {
                    addState(intArrayOf(android.R.attr.state_selected), swatch(color, textColor, ring))
                    addState(intArrayOf(), swatch(color, cardColor, ring))
                })
                setOnClickListener { chosen ->
                    for (index in 0 until childCount) getChildAt(index).isSelected = getChildAt(index) == chosen
                    onPositionSelected(position)
                }
            }
            addView(swatch, LayoutParams(size, size).apply { marginEnd = ring })
        }
    }

    fun setOnColorSelected(listener: (Int) -> Unit) {
        onColorSelected = listener
    }

    private fun swatch(@ColorInt fill: Int, @ColorInt ringColor: Int, ring: Int) = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(fill)
        setStroke(ring, ringColor)
    }
}
