package com.lorrovia.sdk.ubform.net.http

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

/**
 * Calls the module's server at baseUrl. Each call is a cold flow: collecting it sends the request
 * (on the IO dispatcher) and emits what the mapper makes of a successful response. A failed
 * response goes to the error handler; if that does not throw, the flow ends without a value.
 */
internal class HttpClient(private val baseUrl: String) {

    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    fun url(path: String): String = baseUrl.trimEnd('/') + "/" + path.trimStart('/')

    @Suppress("UNCHECKED_CAST")
    fun <T> call(
        request: HttpRequest,
        mapper: (HttpResponse) -> T,
        errorHandler: (HttpResponse) -> Unit
    ): Flow<T> = flow {
        val response = withContext(Dispatchers.IO) { execute(request) }
        val listener = l(mapper, errorHandler)
        listener.b(response)
        if (listener.delivered) {
            emit(listener.result as T)
        }
    }

    private fun execute(request: HttpRequest): HttpResponse {
        val body = request.body?.toRequestBody(request.contentType.toMediaType())
        val okRequest = Request.Builder().url(request.url).method(request.method, body).build()
        return client.newCall(okRequest).execute().use { response ->
            val headers = (0 until response.headers.size).associate { response.headers.name(it) to response.headers.value(it) }
            HttpResponse(response.code, response.body?.string(), headers)
        }
    }
}
