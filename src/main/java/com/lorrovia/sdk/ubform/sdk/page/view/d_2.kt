/*
 * Builds one page of a form as a vertical column on the theme's card colour. It holds an optional
 * header image loaded through h_2, an optional title, a label and an input for each field chosen
 * by field type, and then the action button. Inputs write answers straight into their FieldModel,
 * so the presenter sees them when the button calls a_5.k(). fieldViews maps field ids to inputs so
 * markMissing can find the input the presenter names.
 */
package com.lorrovia.sdk.ubform.sdk.page.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.lorrovia.sdk.ubform.LorroviaInternal
import com.lorrovia.sdk.ubform.di.DependencyProvider
import com.lorrovia.sdk.ubform.sdk.field.model.FieldModel
import com.lorrovia.sdk.ubform.sdk.field.view.e
import com.lorrovia.sdk.ubform.sdk.form.presenter.FormPresenter
import com.lorrovia.sdk.ubform.sdk.form.view.FormView
import com.lorrovia.sdk.ubform.sdk.page.model.PageModel
import com.lorrovia.sdk.ubform.utils.h_2

/**
 * One form page: header image, title, a view per question, and the button that hands over to the
 * presenter a_5 (next page, or submit on the last page).
 */
@SuppressLint("ViewConstructor")
class d_2(
    context: Context,
    private val page: PageModel,
    val a_5: FormPresenter,
    delegate: FormView.Delegate,
    val isLastPage: Boolean
) : LinearLayout(context) {

    /**
     * Keyed by field id, so when two fields share an id the later one replaces the earlier, and
     * only the later one can be marked.
     */
    private val fieldViews = mutableMapOf<String, View>()

    /** The button that moves on; its label comes with the form. */
    val actionButton: Button

    init {
        orientation = VERTICAL
        val theme = delegate.theme
        val colors = theme.colors
        // 16 dp converted to pixels, for example 32 px at density 2.0.
        val padding = dp(16)
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(colors.card)

        page.image?.let { address ->
            val image = ImageView(context).apply { adjustViewBounds = true }
            addView(image)
            // The image view is added empty and filled when the download finishes, so the page
            // does not wait for it.
            DependencyProvider.get(LorroviaInternal.instance.dependencies, h_2::class.java).load(h_2.a_2(address, image))
        }
        page.title?.let { addView(label(it, theme.titleSize, colors.text)) }
        for (field in page.fields) {
            addView(label(field.title, theme.textSize, colors.text))
            val input: View = when (field.type) {
                FieldModel.TYPE_RATING -> e(context, field, colors)
                FieldModel.TYPE_SCREENSHOT -> ImageView(context).apply {
                    setImageResource(android.R.drawable.ic_menu_camera)
                    // The icon turns to the accent colour once the field has a value; BaseForm
                    // calls FormView.refresh after a capture, which rebuilds the page with this
                    // tint.
                    setColorFilter(if (field.value == null) colors.text else colors.accent)
                    setOnClickListener { delegate.takeScreenshot(field) }
                }
                else -> EditText(context).apply {
                    setText(field.value)
                    setTextColor(colors.text)
                    minLines = 3
                    // Stores the answer on every edit, so a rebuilt page shows it again through
                    // setText above.
                    doAfterTextChanged { field.value = it?.toString() }
                }
            }
            fieldViews[field.id] = input
            addView(input)
        }
        actionButton = Button(context).apply {
            // Falls back to the platform's OK label when the page gives no button text.
            text = page.button ?: context.getString(android.R.string.ok)
            setTextColor(colors.card)
            setBackgroundColor(colors.accent)
            setOnClickListener { a_5.k() }
        }
        addView(actionButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = padding })
    }

    /** The view that takes the answer to the question with this id. */
    fun fieldView(fieldId: String): View? = fieldViews[fieldId]

    /**
     * Tints the question's view and moves the focus to it.
     */
    fun markMissing(field: FieldModel) {
        fieldViews[field.id]?.let {
            it.setBackgroundColor(MISSING_TINT)
            it.requestFocus()
        }
    }

    private fun label(text: String, size: Float, color: Int) = TextView(context).apply {
        this.text = text
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        setTextColor(color)
        setPadding(0, dp(8), 0, dp(4))
    }

    /**
     * The result is truncated: 10 dp at density 1.5 gives 15 px, and 3 dp at 1.5 gives 4 (4.5
     * rounded down).
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    companion object {
        private const val MISSING_TINT = 0x33D50000
    }
}
