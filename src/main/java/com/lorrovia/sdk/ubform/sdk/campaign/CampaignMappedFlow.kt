/*
 * Runs the store's campaign mapping on each list coming out of the targeted list flow and emits
 * the mapped list to the count flow downstream.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.eventengine.CampaignModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class CampaignMappedFlow(
    private val source: CampaignListFlow,
    private val store: CampaignStore
) : Flow<List<CampaignModel>> {

    override suspend fun collect(collector: FlowCollector<List<CampaignModel>>) {
        source.collect(
            FlowCollector { campaigns ->
                val mappedCampaigns = store.mapCampaigns(campaigns).first()
                collector.emit(mappedCampaigns)
            }
        )
    }
}
