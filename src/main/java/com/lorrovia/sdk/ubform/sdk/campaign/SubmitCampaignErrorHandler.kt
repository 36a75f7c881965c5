/*
 * Fails on any response handed to it, throwing a ResponseException built from the stored request
 * and that response.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.net.http.HttpRequest
import com.lorrovia.sdk.ubform.net.http.HttpResponse
import com.lorrovia.sdk.ubform.response.error.ResponseException

class SubmitCampaignErrorHandler(private val request: HttpRequest) : (HttpResponse) -> Unit {
    override fun invoke(response: HttpResponse) {
        throw ResponseException(request, response)
    }
}
