/*
 * Ignores each emitted integer and instead forwards downstream the first snapshot of all stored
 * campaigns from the DAO, cast to T.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class CampaignStoreCollector<T> (
    private val collector: FlowCollector<T>,
    private val store: CampaignStore
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        val flow = store.dao.getAll()
        collector.emit(flow.first() as T)
    }
}
