package com.lorrovia.sdk.ubform.sdk.passiveForm

import com.lorrovia.sdk.ubform.db.telemetry.TelemetryDataSource
import com.lorrovia.sdk.ubform.net.FeedbackRequest
import com.lorrovia.sdk.ubform.net.http.HttpClient
import com.lorrovia.sdk.ubform.net.http.HttpRequest
import com.lorrovia.sdk.ubform.net.http.HttpResponse
import com.lorrovia.sdk.ubform.response.error.ResponseException
import com.lorrovia.sdk.ubform.sdk.campaign.EmptyResponseHandler
import com.lorrovia.sdk.ubform.sdk.campaign.IgnoreResponseHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import java.io.File

/**
 * The server side of passive feedback: form definitions, and feedback with its screenshot and the
 * telemetry lines gathered since the last one.
 */
internal class FeedbackService(
    private val http: HttpClient,
    private val telemetry: TelemetryDataSource
) {

    fun getFormJson(formId: String): Flow<String> {
        val request = HttpRequest.get(http.url("forms/$formId"))
        return http.call(request, { it.body().orEmpty() }, { throw ResponseException(request, it) })
    }

    /**
     * Posts the feedback. Once the server has stored it, emits the steps that follow: the
     * screenshot upload (when one is attached and the server named the new feedback), then the
     * telemetry lines.
     */
    fun push(request: FeedbackRequest): Flow<List<Flow<Unit>>> {
        val httpRequest = HttpRequest.post(http.url("feedback"), request.payload)
        return http.call(httpRequest, { response ->
            val location = location(response)
            listOfNotNull(
                if (location != null && request.screenshot != null) uploadScreenshot(location, request.screenshot) else null,
                sendTelemetry()
            )
        }, { throw ResponseException(httpRequest, it) })
    }

    private fun location(response: HttpResponse): String? =
        response.headers()?.entries?.firstOrNull { it.key.equals("Location", ignoreCase = true) }?.value

    private fun uploadScreenshot(feedbackUrl: String, path: String): Flow<Unit> = flow {
        val request = HttpRequest("PUT", "$feedbackUrl/screenshot", File(path).readBytes(), "image/jpeg")
        http.call(request, EmptyResponseHandler) { throw ResponseException(request, it) }.collect()
        emit(Unit)
    }

    /**
     * The stored lines are deleted only once the server has taken them; a failure keeps them for
     * the next feedback.
     */
    private fun sendTelemetry(): Flow<Unit> = flow {
        val logs = telemetry.getAll().first()
        if (logs.isNotEmpty()) {
            val request = HttpRequest.post(http.url("telemetry"), JSONArray(logs).toString())
            http.call(request, EmptyResponseHandler, IgnoreResponseHandler).collect {
                telemetry.deleteAll().collect()
            }
        }
        emit(Unit)
    }
}
