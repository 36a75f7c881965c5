/*
 * Adapts a flow of forms into a flow of EventResult: each form gets the campaign's id as
 * campaignId, then goes out with the campaign, flag and theme. Each collect collects source anew.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.eventengine.CampaignModel
import com.lorrovia.sdk.ubform.eventengine.EventResult
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import com.lorrovia.sdk.ubform.sdk.form.model.UbInternalTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each form the source emits into the campaign's survey: the form, marked with the campaign.
 */
internal class CampaignFormFlow(
    private val source: Flow<FormModel>,
    private val campaign: CampaignModel,
    private val flag: Boolean,
    private val theme: UbInternalTheme
) : Flow<EventResult> {

    override suspend fun collect(collector: FlowCollector<EventResult>) {
        source.collect { form ->
            form.campaignId = campaign.id
            // One result per form, in the source's order.
            collector.emit(EventResult(form, campaign, flag, theme))
        }
    }
}
