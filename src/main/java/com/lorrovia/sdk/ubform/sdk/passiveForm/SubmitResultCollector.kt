/*
 * Collects each inner flow of a result list in order, then logs success; an exception from an
 * inner flow propagates and skips the log.
 */
package com.lorrovia.sdk.ubform.sdk.passiveForm

import com.lorrovia.sdk.ubform.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal object SubmitResultCollector : FlowCollector<List<Flow<Unit>>> {

    override suspend fun emit(value: List<Flow<Unit>>) {
        for (result in value) {
            result.collect()
        }
        Logger.logInfo("Submit feedback succeeded")
    }
}
