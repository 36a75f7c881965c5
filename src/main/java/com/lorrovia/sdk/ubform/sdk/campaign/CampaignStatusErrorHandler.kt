/*
 * Converts whatever response it receives into a thrown ResponseException that carries the request
 * captured at construction.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.net.http.HttpRequest
import com.lorrovia.sdk.ubform.net.http.HttpResponse
import com.lorrovia.sdk.ubform.response.error.ResponseException

class CampaignStatusErrorHandler(private val request: HttpRequest) : (HttpResponse) -> Unit {
    override fun invoke(response: HttpResponse) {
        // Invoke never returns normally.
        throw ResponseException(request, response)
    }
}
