package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.eventengine.CampaignModel
import com.lorrovia.sdk.ubform.eventengine.TargetingOptionsModel
import com.lorrovia.sdk.ubform.net.http.HttpClient
import com.lorrovia.sdk.ubform.net.http.HttpRequest
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import kotlinx.coroutines.flow.Flow
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONArray
import org.json.JSONObject

/**
 * The campaign side of the module's server, and the keys its campaign JSON uses.
 */
class CampaignService internal constructor(private val http: HttpClient) {

    val campaignIdKey = "id"
    val campaignStatusKey = "status"
    val targetingIdKey = "targetingId"
    val formIdKey = "formId"
    val createdAtKey = "createdAt"
    val lastModifiedKey = "lastModified"
    val bannerPositionKey = "bannerPosition"
    val durationKey = "delay"

    /** Header naming what a POST created; it may list several addresses, split by delimiter. */
    val locationHeader = "Location"
    val delimiter = ","
    val defaultHeaderValue: String? = null

    /**
     * The campaigns of the app with this id.
     */
    fun getCampaigns(appId: String): Flow<List<CampaignModel>> {
        val request = HttpRequest.get(http.url("apps/$appId/campaigns"))
        return http.call(request, CampaignListMapper(this), CampaignListErrorHandler(request))
    }

    fun getTargetingOptions(targetingId: String): Flow<List<TargetingOptionsModel>> {
        val request = HttpRequest.get(http.url("targeting/$targetingId"))
        return http.call(request, { response ->
            val options = JSONArray(response.body())
            (0 until options.length()).map { TargetingOptionsModel.fromJson(options.getJSONObject(it)) }
        }, TargetingOptionsErrorHandler(request))
    }

    /**
     * The campaign's survey form; the custom variables go along, so the server may fit the form to
     * them.
     */
    fun getCampaignForm(formId: String, customVars: Map<String, String>): Flow<FormModel> {
        val url = http.url("forms/$formId").toHttpUrl().newBuilder()
            .apply { customVars.forEach { (key, value) -> addQueryParameter(key, value) } }
            .build()
        val request = HttpRequest.get(url.toString())
        return http.call(request, { FormModel.fromJson(JSONObject(it.body().orEmpty())) }, CampaignListErrorHandler(request))
    }

    /**
     * Counts a showing of the campaign on the server.
     */
    fun incrementViews(campaignId: String): Flow<Unit> {
        val request = HttpRequest.post(http.url("campaigns/$campaignId/views"), "{}")
        return http.call(request, EmptyResponseHandler, CampaignStatusErrorHandler(request))
    }

    /**
     * Stores a survey's answers; emits the address of the stored submission.
     */
    fun submitCampaign(campaignId: String, json: JSONObject): Flow<String?> {
        val request = HttpRequest.post(http.url("campaigns/$campaignId/submissions"), json.toString())
        return http.call(request, ResponseHeaderExtractor(this), SubmitCampaignErrorHandler(request))
    }
}
