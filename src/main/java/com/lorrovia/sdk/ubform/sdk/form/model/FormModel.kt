package com.lorrovia.sdk.ubform.sdk.form.model

import android.os.Parcel
import android.os.Parcelable
import com.lorrovia.sdk.ubform.sdk.page.model.PageModel
import org.json.JSONArray
import org.json.JSONObject

/**
 * A form and the answers given so far. campaignId is set when a campaign shows the form as its
 * survey; a passive feedback form has none. Parcelled as its JSON.
 */
class FormModel(val formId: String, val pages: List<PageModel>) : Parcelable {
    var campaignId: String? = null

    fun toJson(): JSONObject = JSONObject()
        .put("id", formId)
        .putOpt("campaignId", campaignId)
        .put("pages", JSONArray(pages.map { it.toJson() }))

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(toJson().toString())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject): FormModel {
            val pages = json.getJSONArray("pages")
            return FormModel(json.getString("id"), (0 until pages.length()).map { PageModel.fromJson(pages.getJSONObject(it)) })
                .apply { campaignId = json.optString("campaignId").ifEmpty { null } }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<FormModel> {
            override fun createFromParcel(source: Parcel): FormModel = fromJson(JSONObject(source.readString()!!))

            override fun newArray(size: Int): Array<FormModel?> = arrayOfNulls(size)
        }
    }
}
