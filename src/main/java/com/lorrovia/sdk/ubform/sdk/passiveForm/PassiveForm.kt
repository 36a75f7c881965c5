package com.lorrovia.sdk.ubform.sdk.passiveForm

import com.lorrovia.sdk.ubform.Logger
import com.lorrovia.sdk.ubform.db.form.FormDataSource
import com.lorrovia.sdk.ubform.db.retry.RetryQueue
import com.lorrovia.sdk.ubform.net.FeedbackRequest
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Passive feedback: the forms the user opens from the app, and sending what they answer.
 */
class PassiveForm internal constructor(
    internal val feedbackService: FeedbackService,
    val scope: CoroutineScope,
    internal val retryQueue: RetryQueue,
    private val forms: FormDataSource
) {

    /**
     * Sends the feedback in the module's scope; a failure queues it for the next attempt.
     */
    fun submit(request: FeedbackRequest): Job = scope.launch {
        SubmitPassiveFormAction(this@PassiveForm, request)()
    }

    /**
     * Fetches the forms and stores them, so they open without waiting for the server.
     */
    fun preload(formIds: List<String>): Job = scope.launch {
        formIds.forEach { formId ->
            feedbackService.getFormJson(formId)
                .catch { Logger.logError("Preloading form $formId failed. ${it.localizedMessage}") }
                .collect { forms.saveForm(formId, it).collect() }
        }
    }

    /**
     * The form from the forms table; one not stored yet is fetched and stored first.
     */
    fun getForm(formId: String): Flow<FormModel> = flow {
        val json = forms.getForm(formId).first().ifEmpty {
            feedbackService.getFormJson(formId).first().also { forms.saveForm(formId, it).collect() }
        }
        emit(FormModel.fromJson(JSONObject(json)))
    }

    /**
     * Sends the feedback that earlier attempts queued, oldest first.
     */
    fun retryUnsent(): Job = scope.launch {
        retryQueue.takeAll().first().forEach { SubmitPassiveFormAction(this@PassiveForm, it)() }
    }
}
