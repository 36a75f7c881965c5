package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.eventengine.CampaignModel
import com.lorrovia.sdk.ubform.eventengine.EventResult
import com.lorrovia.sdk.ubform.sdk.form.model.UbInternalTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap

/**
 * Runs the campaigns of the app whose id is formId: brings them up to date for each event sent,
 * and keeps count of their showings.
 */
class CampaignManager(val store: CampaignStore, val formId: String?) {

    /** The campaign shown last. */
    var campaignId: String? = null

    /** The event whose survey was shown last; the survey's answers are sent with it. */
    var lastEvent: String? = null
        private set

    /**
     * Evaluates the event against the app's campaigns: the active ones from the server, with their
     * targeting, merged with the stored ones and stored; the stored ones alone while the server
     * cannot be reached. Emits the survey to show, or null.
     */
    fun sendEvent(
        eventName: String,
        customVars: ConcurrentHashMap<String, String>,
        flag: Boolean,
        theme: UbInternalTheme
    ): Flow<EventResult?> {
        val remote = flow<List<CampaignModel>> { remoteActiveCampaigns(this@CampaignManager) }
        val stored = CampaignStoreFlow(CampaignCountFlow(CampaignMappedFlow(CampaignListFlow(remote, store), store), store), store)
            .catch { GetCampaignsErrorHandler(store).handle(this, it) }
        return SendEventFlow(stored, eventName, customVars, this, flag, theme)
    }

    /**
     * Stores the campaigns as the event left them: their rules' counts and counters.
     */
    suspend fun resetCampaigns(campaigns: List<CampaignModel>) {
        store.dao.insertCampaigns(campaigns).collect()
    }

    /**
     * Counts a showing of the campaign, whose survey eventName triggered, here and on the server;
     * emits the stored campaign.
     */
    fun campaignShown(campaign: CampaignModel, eventName: String): Flow<List<CampaignModel>> = flow {
        campaignId = campaign.id
        lastEvent = eventName
        val now = Calendar.getInstance().timeInMillis / 1000
        store.dao.markShown(campaign.id, now).collect(ResetDataMapCollector(this, this@CampaignManager))
        store.service.incrementViews(campaign.id)
            .catch { incrementCampaignViewsErrorHandler(it) }
            .collect()
    }
}
