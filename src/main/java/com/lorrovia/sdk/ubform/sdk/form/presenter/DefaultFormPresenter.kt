/*
 * Keeps the index of the page on screen within a fixed list of pages. Each move checks that page's
 * required fields, then either advances or, on the last page, submits and closes. Submission reads
 * the form from LorroviaInternal.currentModel and picks its route by campaignId: passive feedback
 * goes as JSON through passiveForm, and campaign answers go through the campaign submission in
 * passiveForm's scope.
 */
package com.lorrovia.sdk.ubform.sdk.form.presenter

import com.lorrovia.sdk.ubform.Logger
import com.lorrovia.sdk.ubform.LorroviaInternal
import com.lorrovia.sdk.ubform.di.DependencyProvider
import com.lorrovia.sdk.ubform.net.FeedbackRequest
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignManager
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignSubmissionManager
import com.lorrovia.sdk.ubform.sdk.field.model.FieldModel
import com.lorrovia.sdk.ubform.sdk.form.FormFragment
import com.lorrovia.sdk.ubform.sdk.form.FormJsonConverter
import com.lorrovia.sdk.ubform.sdk.page.model.PageModel
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveForm
import kotlinx.coroutines.launch

/**
 * Pages through the form and submits the form on screen (LorroviaInternal.currentModel): passive
 * feedback through passiveForm, a campaign's survey through the campaign submission.
 */
class DefaultFormPresenter(
    private val pages: List<PageModel>,
    private val passiveForm: PassiveForm
) : FormPresenter {

    /**
     * pages[pageIndex] is read right away, so this starting value must be a valid index into
     * pages.
     */
    private var pageIndex = FormFragment.INITIAL_STATE
    private var view: FormPresenter.View? = null

    override fun attach(view: FormPresenter.View) {
        this.view = view
        view.showPage(pages[pageIndex], pageIndex == pages.lastIndex)
    }

    override fun k() {
        // Only the first unanswered required field is reported, and text made only of spaces
        // counts as missing.
        val missing = pages[pageIndex].fields.firstOrNull { it.required && it.value.isNullOrBlank() }
        if (missing != null) {
            view?.showMissingAnswer(missing)
            return
        }
        if (pageIndex < pages.lastIndex) {
            pageIndex++
            view?.showPage(pages[pageIndex], pageIndex == pages.lastIndex)
            return
        }
        submit()
        // Close follows submit even when submit returned early without sending anything.
        view?.close()
    }

    private fun submit() {
        val internal = LorroviaInternal.instance
        val model = internal.currentModel ?: return
        if (model.campaignId == null) {
            // Screenshot fields are left out of the answers, so a form with only a screenshot
            // gives null here and nothing is sent.
            val answers = FormJsonConverter().toJson(model, false) ?: return
            val screenshot = model.pages.flatMap { it.fields }.firstOrNull { it.type == FieldModel.TYPE_SCREENSHOT }?.value
            passiveForm.submit(FeedbackRequest(model.formId, answers.toString(), screenshot))
        } else {
            val submission = DependencyProvider.get(internal.dependencies, CampaignSubmissionManager::class.java)
            val manager = DependencyProvider.get(internal.dependencies, CampaignManager::class.java)
            // runCatching keeps a failed campaign submission inside the launched job, where it is
            // only logged.
            passiveForm.scope.launch {
                runCatching { submission.submit(model, manager.lastEvent) }
                    .onFailure { Logger.logError("Submitting campaign ${model.campaignId} failed. ${it.localizedMessage}") }
            }
        }
    }
}
