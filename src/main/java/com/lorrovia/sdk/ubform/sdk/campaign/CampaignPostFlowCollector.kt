package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

internal class CampaignPostFlowCollector<T>(
    private val upstream: FlowCollector<Any?>,
    private val manager: CampaignSubmissionManager,
    private val formModel: FormModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The emitted value must be a String or null; any other type fails this cast.
        manager.eventName = value as String?
        // Sends the form as JSON when campaign submission is enabled, otherwise emits a plain Unit flow
        val result = if (manager.enabled) {
            // If the converter returns null, null is emitted upstream.
            manager.formJsonConverter.toJson(formModel, true)?.let { manager.sendJsonObject(it) }
        } else {
            flowOf(Unit)
        }
        upstream.emit(result)
    }
}
