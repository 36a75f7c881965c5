/*
 * Rewrites one campaign's database row through the store's dao.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.eventengine.CampaignModel
import kotlinx.coroutines.flow.collect

internal suspend fun CampaignManager.resetCampaignInDb(campaign: CampaignModel) {
    // Each dao flow is collected to completion in turn, so the reset finishes before the
    // single-campaign list is inserted.
    store.dao.resetCampaign(0, campaign.campaignId).collect()
    val campaigns = listOf(campaign)
    store.dao.insertCampaigns(campaigns).collect()
}
