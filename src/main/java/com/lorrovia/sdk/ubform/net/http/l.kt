package com.lorrovia.sdk.ubform.net.http

/**
 * Hands a response on: a success to the mapper, any other status to the error handler, which
 * throws unless the request's failure is ignored.
 */
class l(
    private val mapper: (HttpResponse) -> Any?,
    private val errorHandler: (HttpResponse) -> Unit
) {
    /** Whether the mapper has run, and what it made of the response. */
    var delivered = false
        private set
    var result: Any? = null
        private set

    fun b(response: n) {
        if (response.isSuccessful) {
            result = mapper(response)
            delivered = true
        } else {
            errorHandler(response)
        }
    }
}
