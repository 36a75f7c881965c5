package com.lorrovia.sdk.ubform.net.http

/**
 * A response of the module's server: status code, body text and headers (name to value, names as
 * the server sent them).
 */
class HttpResponse(
    val code: Int,
    private val body: String?,
    private val headers: Map<String, String>?
) {
    val isSuccessful: Boolean
        get() = code in 200..299

    fun body(): String? = body

    fun headers(): Map<String, String>? = headers
}
