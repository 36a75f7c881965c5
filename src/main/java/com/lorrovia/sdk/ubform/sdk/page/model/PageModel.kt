package com.lorrovia.sdk.ubform.sdk.page.model

import com.lorrovia.sdk.ubform.sdk.field.model.FieldModel
import org.json.JSONArray
import org.json.JSONObject

/**
 * One page of a form: its title, the label of its button, an optional header image address, and
 * its questions.
 */
class PageModel(
    val title: String?,
    val button: String?,
    val image: String?,
    val fields: List<FieldModel>
) {
    fun toJson(): JSONObject = JSONObject()
        .putOpt("title", title)
        .putOpt("button", button)
        .putOpt("image", image)
        .put("fields", JSONArray(fields.map { it.toJson() }))

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject): PageModel {
            val fields = json.optJSONArray("fields") ?: JSONArray()
            return PageModel(
                json.optString("title").ifEmpty { null },
                json.optString("button").ifEmpty { null },
                json.optString("image").ifEmpty { null },
                (0 until fields.length()).map { FieldModel.fromJson(fields.getJSONObject(it)) }
            )
        }
    }
}
