/*
 * Filters each campaign list from the source through the store's targeting options before passing
 * it on, and feeds the mapping stage in the chain that ends with the count flow.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.eventengine.CampaignModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

internal class CampaignListFlow(
    private val source: Flow<List<CampaignModel>>,
    private val store: CampaignStore
) : Flow<List<CampaignModel>> {

    override suspend fun collect(
        collector: FlowCollector<List<CampaignModel>>
    ) {
        source.collect(
            FlowCollector { originalList ->
                val list = store.applyTargetingOptions(originalList).firstOrNull().orEmpty()
                collector.emit(list)
            }
        )
    }
}
