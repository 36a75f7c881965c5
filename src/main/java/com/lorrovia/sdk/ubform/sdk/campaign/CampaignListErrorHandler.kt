package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.net.http.HttpRequest
import com.lorrovia.sdk.ubform.net.http.HttpResponse
import com.lorrovia.sdk.ubform.response.error.ResponseException

/** Function which throws a [ResponseException] for the failed request. */
class CampaignListErrorHandler(private val request: HttpRequest) : (HttpResponse) -> Unit {
    /**
     * Never returns normally; every response passed here becomes a ResponseException for the
     * caller.
     */
    override fun invoke(response: HttpResponse) {
        throw ResponseException(request, response)
    }
}
