/*
 * Pushes one feedback request through the form's feedback service and passes each result list to
 * SubmitResultCollector; on failure, the request is queued for retry rather than rethrown.
 */
package com.lorrovia.sdk.ubform.sdk.passiveForm

import com.lorrovia.sdk.ubform.Logger
import com.lorrovia.sdk.ubform.net.FeedbackRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class SubmitPassiveFormAction(
    private val manager: PassiveForm,
    private val request: FeedbackRequest
) {

    suspend operator fun invoke() {
        manager.feedbackService.push(request)
            .catch { error ->
                Logger.logInfo("Add unsent feedback to retry queue")
                // The save is launched on the form's scope, so it runs apart from this flow and a
                // save error is only logged.
                manager.scope.launch {
                    manager.retryQueue.add(request).catch {
                        Logger.logError("Failed to save unsent feedback.")
                    }.collect()
                }
                Logger.logInfo("Submit feedback encountered an error. ${error.localizedMessage}")
            }
            .collect(SubmitResultCollector)
    }
}
