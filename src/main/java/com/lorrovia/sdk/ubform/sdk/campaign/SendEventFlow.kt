/*
 * Wraps an upstream flow of campaign lists so that collecting it evaluates the configured event
 * against each list and forwards every result, nulls included, to the caller.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.eventengine.CampaignModel
import com.lorrovia.sdk.ubform.eventengine.EventResult
import com.lorrovia.sdk.ubform.sdk.form.model.UbInternalTheme
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.ConcurrentHashMap

/**
 * A Flow that evaluates the event against each list of campaigns emitted by the upstream flow.
 */
class SendEventFlow (
    private val upstream: Flow<List<CampaignModel>>,
    private val eventName: String,
    private val customVars: ConcurrentHashMap<String, String>,
    private val manager: CampaignManager,
    private val flag: Boolean,
    private val theme: UbInternalTheme
) : Flow<EventResult?> {
    override suspend fun collect(collector: FlowCollector<EventResult?>) {
        // Nothing runs until a caller collects, and each collect builds a new SendEventCollector
        // and restarts the upstream.
        val sendEventForm = SendEventCollector<List<CampaignModel>>(collector, eventName, customVars, manager, flag, theme)
        upstream.collect(sendEventForm)
    }
}
