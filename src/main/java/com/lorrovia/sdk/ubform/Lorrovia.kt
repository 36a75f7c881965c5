package com.lorrovia.sdk.ubform

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.lorrovia.sdk.ubform.di.DependencyProvider
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignManager
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignSubmissionManager
import com.lorrovia.sdk.ubform.sdk.form.BaseForm
import com.lorrovia.sdk.ubform.sdk.form.FormFragment
import com.lorrovia.sdk.ubform.sdk.form.FormType
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import com.lorrovia.sdk.ubform.sdk.form.sendBeforeCampaignShowBroadcast
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveForm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * What the app calls: set the module up, open a passive feedback form, send events that may show
 * a campaign's survey, and set the custom variables targeting may ask for.
 */
object Lorrovia {

    /** Broadcast (to the app's own package) just before a campaign's survey shows. */
    const val ACTION_BEFORE_SHOW_CAMPAIGN = "com.lorrovia.sdk.ubform.BEFORE_SHOW_CAMPAIGN"
    const val EXTRA_FORM_TYPE = "formType"

    /**
     * appId names the app's campaigns on the server. Feedback left unsent by an earlier run is
     * sent again.
     */
    @JvmStatic
    fun init(context: Context, appId: String) {
        LorroviaInternal.instance.init(context, appId)
        passiveForm().retryUnsent()
    }

    fun setCustomVariables(variables: Map<String, String?>) {
        variables.forEach { (key, value) ->
            if (value != null) LorroviaInternal.instance.customVariables[key] = value
            else LorroviaInternal.instance.customVariables.remove(key)
        }
    }

    /**
     * Stores the forms now, so they open without waiting for the server.
     */
    fun preloadFeedbackForms(formIds: List<String>): Job = passiveForm().preload(formIds)

    /**
     * Opens the passive feedback form formId over the activity's content.
     */
    fun showPassiveForm(activity: FragmentActivity, formId: String): Job {
        val passiveForm = passiveForm()
        return passiveForm.scope.launch {
            passiveForm.getForm(formId)
                .catch { Logger.logError("Loading form $formId failed. ${it.localizedMessage}") }
                .collect { showForm(activity, it) }
        }
    }

    /** The event sent last: the next one is handled once it is done. */
    private var lastEvent: Job? = null

    /**
     * Sends the event: a campaign whose targeting it passes shows its survey over the activity,
     * after the campaign's delay. With submitAnswers false, the survey's answers are not sent.
     * Events are handled one at a time, each once the one before it is counted, with its survey's
     * show if it showed one.
     */
    @JvmOverloads
    fun sendEvent(activity: FragmentActivity, eventName: String, submitAnswers: Boolean = true): Job {
        val internal = LorroviaInternal.instance
        val manager = DependencyProvider.get(internal.dependencies, CampaignManager::class.java)
        val scope = DependencyProvider.get(internal.dependencies, CoroutineScope::class.java)
        val previous = lastEvent
        return scope.launch {
            previous?.join()
            manager.sendEvent(eventName, internal.customVariables, submitAnswers, internal.theme).collect { result ->
                if (result != null && internal.currentModel == null) {
                    sendBeforeCampaignShowBroadcast(FormType.CAMPAIGN_BEFORE_SHOW)
                    delay(result.campaign.delayMS)
                    DependencyProvider.get(internal.dependencies, CampaignSubmissionManager::class.java)
                        .enabled = result.flag
                    if (showForm(activity, result.formModel)) {
                        manager.campaignShown(result.campaign, eventName).collect()
                    }
                }
            }
            // The raised counts are written back by a task launched on this (main-thread) scope
            // while the event was handled: it runs before the next event's turn.
            yield()
        }.also { lastEvent = it }
    }

    /** Whether a form is on screen. */
    fun isFormShown(): Boolean = LorroviaInternal.instance.currentModel != null

    /**
     * Closes the form on screen, unanswered. False when none was open.
     */
    fun dismissForm(activity: FragmentActivity): Boolean {
        val form = activity.supportFragmentManager.findFragmentByTag(BaseForm.TAG) as BaseForm? ?: return false
        form.close()
        return true
    }

    internal fun broadcastBeforeShowCampaign(formType: FormType) {
        val context = LorroviaInternal.instance.context
        context.sendBroadcast(
            Intent(ACTION_BEFORE_SHOW_CAMPAIGN).setPackage(context.packageName).putExtra(EXTRA_FORM_TYPE, formType.name)
        )
    }

    /**
     * False when the activity can no longer take the form (finishing, or its state saved).
     */
    private fun showForm(activity: FragmentActivity, model: FormModel): Boolean {
        val fragments = activity.supportFragmentManager
        if (activity.isFinishing || fragments.isStateSaved) return false
        val form = FormFragment().apply {
            arguments = Bundle().apply { putParcelable(BaseForm.ARG_FORM_MODEL, model) }
        }
        fragments.beginTransaction().add(android.R.id.content, form, BaseForm.TAG).commit()
        return true
    }

    private fun passiveForm(): PassiveForm =
        DependencyProvider.get(LorroviaInternal.instance.dependencies, PassiveForm::class.java)
}
