package com.lorrovia.sdk.ubform.response.error

import com.lorrovia.sdk.ubform.net.http.HttpRequest
import com.lorrovia.sdk.ubform.net.http.HttpResponse
import org.json.JSONObject

/**
 * A request the server answered with an error status. errorMessage is the server's own message
 * ("message" or "error" of a JSON body) when it sent one.
 */
class ResponseException(val request: HttpRequest, val response: HttpResponse) :
    Exception("$request failed with status ${response.code}") {

    val errorMessage: String?
        get() = runCatching {
            val body = JSONObject(response.body() ?: "")
            body.optString("message").ifEmpty { body.optString("error") }.ifEmpty { null }
        }.getOrNull()
}
