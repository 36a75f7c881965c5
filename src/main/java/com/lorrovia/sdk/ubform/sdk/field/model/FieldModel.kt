package com.lorrovia.sdk.ubform.sdk.field.model

import org.json.JSONObject

/**
 * One question of a form page. type is "rating" (1 to 5 stars), "text" (a comment) or
 * "screenshot" (an annotated screenshot, value is its file path); value is the answer, null while
 * unanswered.
 */
class FieldModel(
    val id: String,
    val type: String,
    val title: String,
    val required: Boolean,
    var value: String? = null
) {
    fun toJson(): JSONObject = JSONObject()
        .put("id", id)
        .put("type", type)
        .put("title", title)
        .put("required", required)
        .putOpt("value", value)

    companion object {
        const val TYPE_RATING = "rating"
        const val TYPE_TEXT = "text"
        const val TYPE_SCREENSHOT = "screenshot"

        @JvmStatic
        fun fromJson(json: JSONObject) = FieldModel(
            json.getString("id"),
            json.getString("type"),
            json.optString("title"),
            json.optBoolean("required"),
            json.optString("value").ifEmpty { null }
        )
    }
}
