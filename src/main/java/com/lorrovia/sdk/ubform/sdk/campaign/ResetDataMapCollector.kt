/*
 * On each integer signal, emits the first value of the store lookup for the manager's campaign id,
 * or an empty list when the id is null.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

class ResetDataMapCollector<T> (
    private val upstream: FlowCollector<T>,
    private val manager: CampaignManager
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val flow = manager.campaignId?.let {
            manager.store.getCampaign(it)
        } ?: flowOf(listOf())
        upstream.emit(flow.first() as T)
    }
}
