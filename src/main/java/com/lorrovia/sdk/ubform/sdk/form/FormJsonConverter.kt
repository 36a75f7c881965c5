package com.lorrovia.sdk.ubform.sdk.form

import com.lorrovia.sdk.ubform.sdk.field.model.FieldModel
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import org.json.JSONObject

/**
 * Turns a filled form into the JSON the server stores: the form id, the campaign id when asked
 * for, and the answers by question id. A screenshot is sent on its own, so its file path is no
 * answer.
 */
class FormJsonConverter {
    /**
     * Null when no question has an answer.
     */
    fun toJson(formModel: FormModel, includeCampaign: Boolean): JSONObject? {
        val answers = JSONObject()
        formModel.pages.flatMap { it.fields }.filter { it.type != FieldModel.TYPE_SCREENSHOT }.forEach { field ->
            field.value?.takeIf { it.isNotEmpty() }?.let { answers.put(field.id, it) }
        }
        if (answers.length() == 0) return null
        val json = JSONObject().put("formId", formModel.formId).put("answers", answers)
        if (includeCampaign) {
            json.putOpt("campaignId", formModel.campaignId)
        }
        return json
    }
}
