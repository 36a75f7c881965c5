/*
 * Reads one header value from a response, keeping only the text before the first delimiter and
 * falling back to a service default.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.net.http.HttpResponse
import java.util.Locale

class ResponseHeaderExtractor(private val service: CampaignService) : (HttpResponse) -> String? {
    /**
     * Null headers or a missing key both give defaultHeaderValue; if two keys differ only in
     * first-letter case, mapKeys keeps the later one.
     */
    override fun invoke(response: HttpResponse) =
        response.headers()
            // Header keys are normalised by capitalising their first letter
            ?.mapKeys { (key, _) ->
                key.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            }
            ?.get(service.locationHeader)?.split(service.delimiter)?.first() ?: service.defaultHeaderValue
}
