/*
 * Evaluates one named event against each campaign list it receives and emits one EventResult or
 * null per list. Campaigns are narrowed in stages: those whose targeting rules match the event,
 * then those whose ids also appear in a stored DAO snapshot, then those under their display limit
 * or past their repetition timeout, and last those whose rules evaluate true with the custom
 * variables. The first survivor's form is fetched through CampaignFormFlow and emitted if that
 * flow yields a value.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.Logger
import com.lorrovia.sdk.ubform.LorroviaInternal
import com.lorrovia.sdk.ubform.di.DependencyProvider
import com.lorrovia.sdk.ubform.eventengine.CampaignComparator
import com.lorrovia.sdk.ubform.eventengine.CampaignModel
import com.lorrovia.sdk.ubform.eventengine.EventModel
import com.lorrovia.sdk.ubform.eventengine.EventResult
import com.lorrovia.sdk.ubform.eventengine.decorators.RepetitionDecorator
import com.lorrovia.sdk.ubform.sdk.form.model.UbInternalTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.count
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.concurrent.ConcurrentMap

class SendEventCollector<T> (
    private val collector: FlowCollector<EventResult?>,
    private val eventName: String,
    private val customVars: ConcurrentMap<String, String>,
    private val manager: CampaignManager,
    private val flag: Boolean,
    private val theme: UbInternalTheme
) : FlowCollector<List<CampaignModel>> {

    override suspend fun emit(value: List<CampaignModel>) {
        // An empty list short-circuits before any logging or DAO access, but still emits null so
        // the downstream sees one result per list.
        if (value.isEmpty()) {
            collector.emit(null)
            return
        }
        val evt = EventModel(eventName)
        val activeStatuses = customVars.filterValues { it != null }
        Logger.logInfo("Event \"${evt.name}\" sent!")

        // The sort order decides the winner, because only the first triggered campaign is turned
        // into a form later.
        val matchingCampaigns = value.filter {
            it.targeting?.rules?.matches(evt) == true
        }.sortedWith(CampaignComparator())

        // Keep only the matching campaigns that are also stored
        var campaignsList: List<CampaignModel> = if (matchingCampaigns.isEmpty()) {
            emptyList()
        } else {
            // The DAO is queried only when something matched; the list is then cut to ids present
            // in that snapshot.
            val storedIds = flow<List<CampaignModel>> {
                emit(manager.store.dao.getAll().first())
            }.first().map { it.id }
            matchingCampaigns.filter { storedIds.contains(it.id) }
        }

        // resetCampaigns runs in a separately launched coroutine, so this method does not wait for
        // it and the filtering below may finish first.
        DependencyProvider.get(LorroviaInternal.getInstance().component, CoroutineScope::class.java).launch {
            manager.resetCampaigns(campaignsList)
        }
        // Example with counter 3 and max 3: timeout 3600 and a timestamp 4000 seconds ago keeps
        // and resets it, a timestamp 1000 seconds ago drops it, and timeout 0 always drops it.
        campaignsList = campaignsList.filter { campaign ->
            if (campaign.counter < campaign.max) {
                true
            } else if (campaign.timeout != 0L) {
                val now = Calendar.getInstance()
                // The repetition timeout has passed, so the campaign can be shown again
                if (now.timeInMillis / 1000 - campaign.timestamp >= campaign.timeout) {
                    // Setting counter to 0 lets the campaign pass the counter check again below;
                    // the database update is launched without waiting.
                    campaign.counter = 0
                    (campaign.targeting?.rules?.let { rule ->
                        CampaignModel.repetitionDecorator(rule)
                    } as RepetitionDecorator).limit = 1
                    DependencyProvider.get(LorroviaInternal.getInstance().component, CoroutineScope::class.java).launch {
                        manager.resetCampaignInDb(campaign)
                    }
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
        if (campaignsList.isEmpty()) {
            collector.emit(null)
            return
        }

        // Counter is checked again here; campaigns kept through the timeout path pass because
        // their counter was just set to 0.
        val campaignsTriggered = campaignsList.filter {
            it.counter < it.max && it.targeting?.rules?.evaluate(evt, activeStatuses) == true
        }

        campaignsTriggered.forEach {
            Logger.logInfo("Campaign ${it.id} has been triggered!")
        }

        val campaign = campaignsTriggered.firstOrNull() ?: run {
            collector.emit(null)
            return
        }
        // Errors from the form fetch go to SendEventErrorHandler inside catch, which receives this
        // flow's collector.
        val campaignForm = CampaignFormFlow(
            manager.store.service.getCampaignForm(campaign.formId, customVars),
            campaign,
            flag,
            theme
        ).catch { error ->
            SendEventErrorHandler().handle(this, error)
        }
        // The form flow is collected twice, once by count and again by single, which throws unless
        // exactly one value arrives.
        if (campaignForm.count() > 0) {
            collector.emit(campaignForm.single())
        } else {
            collector.emit(null)
        }
    }
}
