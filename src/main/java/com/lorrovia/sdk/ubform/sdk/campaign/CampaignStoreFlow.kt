package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.eventengine.CampaignModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow that emits all stored campaigns for each value of the source flow.
 */
internal class CampaignStoreFlow (private val source: CampaignCountFlow, private val store: CampaignStore) : Flow<List<CampaignModel>> {
    /**
     * Each value from source triggers a fresh read of all stored campaigns.
     */
    override suspend fun collect(collector: FlowCollector<List<CampaignModel>>) {
        val collect = CampaignStoreCollector(collector, store)
        source.collect(collect)
    }
}
