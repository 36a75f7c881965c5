/*
 * Raises a ResponseException pairing the constructor's request with each response passed to
 * invoke, so invoke never returns normally.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.net.http.HttpRequest
import com.lorrovia.sdk.ubform.net.http.HttpResponse
import com.lorrovia.sdk.ubform.response.error.ResponseException

class TargetingOptionsErrorHandler(private val request: HttpRequest) : (HttpResponse) -> Unit {

    override fun invoke(response: HttpResponse) {
        throw ResponseException(request, response)
    }
}
