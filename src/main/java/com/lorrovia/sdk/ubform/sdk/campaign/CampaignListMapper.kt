/*
 * Parses a response body as a JSON array and maps each object to a CampaignModel, reading fields
 * under key names held by the CampaignService; objects that fail are dropped, and the rest keep
 * their array order.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import com.google.android.gms.internal.measurement.z0
import com.lorrovia.sdk.ubform.eventengine.CampaignModel
import com.lorrovia.sdk.ubform.net.http.HttpResponse
import com.lorrovia.sdk.ubform.sdk.banner.BannerPosition
import com.lorrovia.sdk.ubform.utils.ext.readDuration
import org.json.JSONArray

/** Function which maps an [HttpResponse] to a list of [CampaignModel]. */
class CampaignListMapper(private val service: CampaignService) : (HttpResponse) -> List<CampaignModel> {
    override fun invoke(response: HttpResponse): List<CampaignModel> {
        val campaigns = mutableListOf<CampaignModel>()
        // Text that is not a valid array, or a non-object element below, throws outside
        // runCatching and escapes the mapper.
        val responseArray = JSONArray(response.body())
        // An empty array skips all parsing and returns an empty list.
        if (responseArray.length() != 0) {
            val campaignList = (0 until responseArray.length()).map { responseArray.getJSONObject(it) }
            val validatedCampaignList = campaignList.mapNotNull { campaign ->
                runCatching {
                    val id = campaign.getString(service.campaignIdKey)
                    val state = campaign.getString(service.campaignStatusKey)
                    val targetingOptionsId = campaign.getString(service.targetingIdKey)
                    val formId = campaign.getString(service.formIdKey)
                    val createdAt = campaign.getString(service.createdAtKey)
                    // optString yields an empty string when this key is absent, so the campaign is
                    // kept instead of dropped.
                    val lastModified = campaign.optString(service.lastModifiedKey)
                    // Only the exact lowercase string top gives TOP; every other value gives
                    // BOTTOM.
                    val bannerPosition = when (campaign.getString(service.bannerPositionKey)) {
                        "top" -> BannerPosition.TOP
                        else -> BannerPosition.BOTTOM
                    }
                    val duration = z0.a(readDuration(service.durationKey, campaign))

                    CampaignModel(
                        id = id,
                        state = state,
                        0,
                        targetingOptionsId = targetingOptionsId,
                        formId = formId,
                        createdAt = createdAt,
                        lastModified = lastModified,
                        bannerPosition = bannerPosition,
                        delayMS = duration
                    )
                }.getOrNull()
            }
            campaigns.addAll(validatedCampaignList)
        }
        return campaigns
    }
}
