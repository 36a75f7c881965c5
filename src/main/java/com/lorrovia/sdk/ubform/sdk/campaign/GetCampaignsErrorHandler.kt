/*
 * Recovers from a failed campaign fetch by logging the error message and emitting the first
 * snapshot of all locally stored campaigns to the collector instead.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.Logger
import com.lorrovia.sdk.ubform.eventengine.CampaignModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class GetCampaignsErrorHandler (private val store: CampaignStore) {

    suspend fun handle(collector: FlowCollector<List<CampaignModel>>, error: Throwable) {
        Logger.logError("${error.localizedMessage}Get campaigns failed. ")
        val flow = store.dao.getAll()
        collector.emit(flow.first())
    }
}
