package com.lorrovia.sdk.ubform.eventengine.decorators

import com.lorrovia.sdk.ubform.eventengine.EventModel
import com.lorrovia.sdk.ubform.eventengine.TargetingRule
import com.lorrovia.sdk.ubform.eventengine.statuses.Matcher2

/**
 * Passes only while the matcher accepts the targeted language (such as "en" or "en_US").
 */
internal class LanguageDecorator(
    rule: TargetingRule,
    private val matcher: Matcher2,
    private val language: String
) : RuleDecorator(rule) {
    override fun evaluate(event: EventModel, activeStatuses: Map<String, String>): Boolean =
        rule.evaluate(event, activeStatuses) && matcher.matches(language)

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
