package com.lorrovia.sdk.ubform.net.http

/**
 * A request to the module's server. url is the full address; body, when set, is sent as
 * contentType.
 */
class HttpRequest(
    val method: String,
    val url: String,
    val body: ByteArray? = null,
    val contentType: String = "application/json"
) {
    override fun toString(): String = "$method $url"

    companion object {
        @JvmStatic
        fun get(url: String) = HttpRequest("GET", url)

        @JvmStatic
        fun post(url: String, json: String) = HttpRequest("POST", url, json.toByteArray())
    }
}
