package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.Logger
import com.lorrovia.sdk.ubform.eventengine.EventResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * A survey that cannot be loaded is logged and not shown: nothing is emitted.
 */
internal class SendEventErrorHandler {
    suspend fun handle(collector: FlowCollector<EventResult>, error: Throwable) {
        Logger.logError("Loading the campaign form failed. ${error.localizedMessage}")
    }
}
