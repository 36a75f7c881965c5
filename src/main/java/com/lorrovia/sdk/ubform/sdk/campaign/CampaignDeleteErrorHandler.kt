/*
 * Turns any response passed to invoke into a thrown ResponseException that also carries the
 * request given at construction.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.net.http.HttpRequest
import com.lorrovia.sdk.ubform.net.http.HttpResponse
import com.lorrovia.sdk.ubform.response.error.ResponseException

class CampaignDeleteErrorHandler(private val request: HttpRequest) : (HttpResponse) -> Unit {
    override fun invoke(response: HttpResponse) {
        throw ResponseException(request, response)
    }
}
