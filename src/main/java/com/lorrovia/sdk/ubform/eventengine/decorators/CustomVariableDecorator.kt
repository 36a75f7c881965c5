package com.lorrovia.sdk.ubform.eventengine.decorators

import com.lorrovia.sdk.ubform.eventengine.EventModel
import com.lorrovia.sdk.ubform.eventengine.TargetingRule
import com.lorrovia.sdk.ubform.eventengine.statuses.StringPair

/**
 * Passes only while every custom variable listed is set by the app to the listed value.
 */
internal class CustomVariableDecorator(rule: TargetingRule, private val conditions: List<StringPair>) : RuleDecorator(rule) {
    override fun evaluate(event: EventModel, activeStatuses: Map<String, String>): Boolean =
        rule.evaluate(event, activeStatuses) && conditions.all { activeStatuses[it.key] == it.value }

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
