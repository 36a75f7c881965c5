/*
 * Logs a failure from updating campaign views and does not rethrow it.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.Logger
import com.lorrovia.sdk.ubform.response.error.ResponseException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<*>.incrementCampaignViewsErrorHandler(error: Throwable) {
    // Uses errorMessage for a ResponseException and localizedMessage for anything else; when the
    // chosen value is null, the fixed fallback text is logged.
    val message = (error as? ResponseException)?.errorMessage ?: error.localizedMessage
    Logger.logError(message ?: "Error updating campaign views")
}
