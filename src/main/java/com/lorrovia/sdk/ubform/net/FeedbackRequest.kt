package com.lorrovia.sdk.ubform.net

import org.json.JSONObject

/**
 * One passive feedback to send: the form's answers as JSON, and the path of an annotated
 * screenshot when the user attached one.
 */
class FeedbackRequest(
    val formId: String,
    val payload: String,
    val screenshot: String? = null
) {
    fun toJson(): JSONObject = JSONObject()
        .put("formId", formId)
        .put("payload", payload)
        .putOpt("screenshot", screenshot)

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = FeedbackRequest(
            json.getString("formId"),
            json.getString("payload"),
            json.optString("screenshot").ifEmpty { null }
        )
    }
}
