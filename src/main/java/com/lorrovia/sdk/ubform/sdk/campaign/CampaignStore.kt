package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.db.campaign.CampaignDao
import com.lorrovia.sdk.ubform.eventengine.CampaignModel
import com.lorrovia.sdk.ubform.eventengine.TargetingOptionsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Campaigns from the server, and as stored in the module's campaigns table.
 */
class CampaignStore internal constructor(
    internal val dao: CampaignDao,
    val service: CampaignService
) {

    fun getCampaigns(appId: String): Flow<List<CampaignModel>> = service.getCampaigns(appId)

    /**
     * The stored campaign with this id, as a list of one, or an empty list.
     */
    fun getCampaign(campaignId: String): Flow<List<CampaignModel>> =
        dao.getCampaign(campaignId).map { listOfNotNull(it) }

    /**
     * Fetches the targeting options the campaigns name (each once) and attaches them; a campaign
     * whose options the server does not list keeps none and matches no event.
     */
    fun applyTargetingOptions(campaigns: List<CampaignModel>): Flow<List<CampaignModel>> = flow {
        val targets = mutableListOf<TargetingOptionsModel>()
        campaigns.map { it.targetingOptionsId }.distinct().forEach { targetingId ->
            service.getTargetingOptions(targetingId).collect(TargetingOptionsCollector(targets))
        }
        campaigns.forEach { campaign -> campaign.targeting = targets.firstOrNull { it.id == campaign.targetingOptionsId } }
        emit(campaigns)
    }

    /**
     * Carries over what the stored copy of each campaign has counted: how often and when it was
     * shown, and, while the campaign is unchanged on the server (same lastModified), its stored
     * targeting with the rules' counts.
     */
    fun mapCampaigns(campaigns: List<CampaignModel>): Flow<List<CampaignModel>> = flow {
        val stored = dao.getAll().first().associateBy { it.id }
        campaigns.forEach { campaign ->
            stored[campaign.id]?.let { storedCampaign ->
                campaign.counter = storedCampaign.counter
                campaign.timestamp = storedCampaign.timestamp
                if (storedCampaign.lastModified == campaign.lastModified && storedCampaign.targeting != null) {
                    campaign.targeting = storedCampaign.targeting
                }
            }
        }
        emit(campaigns)
    }
}
