/*
 * Shows a rating question as five star characters and keeps the answer in question.value as text.
 * A star's click goes to k, which stores the star's 1-based place and recolours; show paints stars
 * below the rating in the accent colour and the rest in a dimmed text colour.
 */
package com.lorrovia.sdk.ubform.sdk.field.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.lorrovia.sdk.ubform.sdk.field.model.FieldModel
import com.lorrovia.sdk.ubform.sdk.form.model.UbColors

/**
 * A rating question: five stars; the chosen ones take the accent colour.
 */
@SuppressLint("ViewConstructor")
class e(context: Context, private val question: FieldModel, private val colors: UbColors) : LinearLayout(context) {

    init {
        orientation = HORIZONTAL
        repeat(STARS) { index ->
            addView(TextView(context).apply {
                text = STAR
                textSize = 32f
                contentDescription = (index + 1).toString()
                setPadding(0, 0, (8 * resources.displayMetrics.density).toInt(), 0)
                setOnClickListener { k(this@e, it) }
            })
        }
        // A null or non-numeric value shows as 0, with no star lit.
        show(question.value?.toIntOrNull() ?: 0)
    }

    val rating: Int
        get() = question.value?.toIntOrNull() ?: 0

    private fun show(rating: Int) {
        // Alpha 0x40 is about a quarter of full opacity.
        val inactive = ColorUtils.setAlphaComponent(colors.text, 0x40)
        for (index in 0 until childCount) {
            (getChildAt(index) as TextView).setTextColor(if (index < rating) colors.accent else inactive)
        }
    }

    companion object {
        private const val STARS = 5
        private const val STAR = "\u2605"

        /**
         * A click on a star: the answer becomes the star's place, 1 to 5.
         */
        @JvmStatic
        fun k(view: e, star: View) {
            // The star's index among the children plus one: the third star gives 3, stored as "3".
            val rating = view.indexOfChild(star) + 1
            view.question.value = rating.toString()
            view.show(rating)
        }
    }
}
