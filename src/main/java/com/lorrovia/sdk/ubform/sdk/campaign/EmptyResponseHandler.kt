package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.net.http.HttpResponse

/** Simple handler which does nothing on invoke. */
internal object EmptyResponseHandler : (HttpResponse) -> Unit {
    /**
     * Any status or body is accepted, so no response raises an error here.
     */
    override fun invoke(response: HttpResponse) {}
}
