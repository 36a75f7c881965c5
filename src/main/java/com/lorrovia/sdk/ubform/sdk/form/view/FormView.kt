package com.lorrovia.sdk.ubform.sdk.form.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import com.lorrovia.sdk.ubform.sdk.field.model.FieldModel
import com.lorrovia.sdk.ubform.sdk.form.model.UbInternalTheme
import com.lorrovia.sdk.ubform.sdk.form.presenter.FormPresenter
import com.lorrovia.sdk.ubform.sdk.page.model.PageModel
import com.lorrovia.sdk.ubform.sdk.page.view.d_2

/**
 * The form on screen: the current page on a card over the whole window, and a close button.
 */
@SuppressLint("ViewConstructor")
class FormView(context: Context, private val delegate: Delegate) : FrameLayout(context), FormPresenter.View {

    /**
     * What the form view needs from its fragment.
     */
    interface Delegate {
        val presenter: FormPresenter
        val theme: UbInternalTheme
        fun onClose()
        fun takeScreenshot(field: FieldModel)
    }

    var pageView: d_2? = null
        private set
    private var shownPage: PageModel? = null
    private var shownLast = false

    init {
        // Takes every touch, so the app below stays still while the form is open.
        isClickable = true
        delegate.presenter.attach(this)
    }

    override fun showPage(page: PageModel, isLastPage: Boolean) {
        shownPage = page
        shownLast = isLastPage
        removeAllViews()
        setBackgroundColor(delegate.theme.colors.background)
        val view = d_2(context, page, delegate.presenter, delegate, isLastPage)
        pageView = view
        addView(ScrollView(context).apply { addView(view) }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val closeButton = ImageView(context).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            setColorFilter(delegate.theme.colors.text)
            setOnClickListener { delegate.onClose() }
        }
        addView(closeButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
    }

    /**
     * Shows the current page again, with the delegate's theme and answers as they are now.
     */
    fun refresh() {
        shownPage?.let { showPage(it, shownLast) }
    }

    override fun showMissingAnswer(field: FieldModel) {
        pageView?.markMissing(field)
    }

    override fun close() {
        delegate.onClose()
    }
}
