/*
 * Loads the campaigns for the manager's formId and emits only the active ones.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.eventengine.CampaignModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal suspend fun FlowCollector<List<CampaignModel>>.remoteActiveCampaigns(manager: CampaignManager) {
    // With a null formId the store is never queried, and an empty list is emitted.
    val campaigns = manager.formId
        ?.let { manager.store.getCampaigns(it).first() }
        .orEmpty()
    val activeCampaigns = campaigns
        .filter { it.status == "active" }
    emit(activeCampaigns)
}
