package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.Logger
import com.lorrovia.sdk.ubform.sdk.form.FormJsonConverter
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject

/**
 * Sends a campaign survey's answers, with the event that triggered it. While enabled is false
 * (the event was sent without asking for answers), nothing is sent.
 */
class CampaignSubmissionManager(private val service: CampaignService) {

    var eventName: String? = null
    var enabled = true
    val formJsonConverter = FormJsonConverter()

    fun sendJsonObject(json: JSONObject): Flow<String?> =
        service.submitCampaign(json.getString("campaignId"), json.putOpt("event", eventName))
            .onEach { Logger.logInfo("Campaign answers stored at $it") }

    suspend fun submit(formModel: FormModel, eventName: String?) {
        flow<Any?> { flowOf(eventName).collect(CampaignPostFlowCollector<String?>(this, this@CampaignSubmissionManager, formModel)) }
            .collect { result -> (result as? Flow<*>)?.collect() }
    }
}
