package com.lorrovia.sdk.ubform.net.http

/**
 * The response type response listeners receive.
 */
typealias n = HttpResponse
