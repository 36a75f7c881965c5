/*
 * Wraps the mapped campaign flow so that each list it emits is written through the store's dao and
 * replaced by the Int that the update yields.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class CampaignCountFlow(
    private val source: CampaignMappedFlow,
    private val store: CampaignStore
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each upstream list waits for the dao update's first value, and an update that completes
        // empty makes first() throw, which ends collection.
        source.collect(FlowCollector { campaigns ->
            val result = store.dao.update(campaigns).first()
            collector.emit(result)
        })
    }
}
