package com.lorrovia.sdk.ubform.sdk.form.presenter

import com.lorrovia.sdk.ubform.sdk.field.model.FieldModel
import com.lorrovia.sdk.ubform.sdk.page.model.PageModel

/**
 * Runs a form: which page shows, and what happens when the user moves on.
 */
interface FormPresenter {

    interface View {
        fun showPage(page: PageModel, isLastPage: Boolean)
        fun showMissingAnswer(field: FieldModel)
        fun close()
    }

    /**
     * Shows the current page on view.
     */
    fun attach(view: View)

    /**
     * Moves on from the page on screen: to the next page, or on the last page submits the form
     * and closes it. A required question left unanswered keeps the page and is pointed out.
     */
    fun k()
}
