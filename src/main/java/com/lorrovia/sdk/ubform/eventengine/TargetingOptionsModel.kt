package com.lorrovia.sdk.ubform.eventengine

import com.lorrovia.sdk.ubform.eventengine.decorators.CustomVariableDecorator
import com.lorrovia.sdk.ubform.eventengine.decorators.LanguageDecorator
import com.lorrovia.sdk.ubform.eventengine.decorators.RepetitionDecorator
import com.lorrovia.sdk.ubform.eventengine.statuses.LanguageMatcher
import com.lorrovia.sdk.ubform.eventengine.statuses.StringPair
import com.lorrovia.sdk.ubform.utils.ext.readDuration
import org.json.JSONObject
import java.io.Serializable

/**
 * A campaign's targeting: the rule an event must pass, and how often the campaign is shown.
 */
class TargetingOptionsModel(
    val id: String,
    val rules: TargetingRule,
    val maxShows: Int,
    val resetAfter: Long
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 1

        /**
         * Reads {"id", "event", "occurrences", "maxShows", "resetAfter", "customVariables",
         * "language"}. Only id and event are required: the campaign then shows once, at the first
         * occurrence of the event.
         */
        @JvmStatic
        fun fromJson(json: JSONObject): TargetingOptionsModel {
            var rule: TargetingRule = EventRule(json.getString("event"))
            json.optJSONObject("customVariables")?.let { variables ->
                rule = CustomVariableDecorator(rule, variables.keys().asSequence().map { StringPair(it, variables.getString(it)) }.toList())
            }
            if (json.has("language")) {
                rule = LanguageDecorator(rule, LanguageMatcher(), json.getString("language"))
            }
            rule = RepetitionDecorator(rule, json.optInt("occurrences", 1))
            return TargetingOptionsModel(
                json.getString("id"),
                rule,
                json.optInt("maxShows", 1),
                readDuration("resetAfter", json)?.toLong() ?: 0L
            )
        }
    }
}
