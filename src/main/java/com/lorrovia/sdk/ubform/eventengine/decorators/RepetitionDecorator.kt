package com.lorrovia.sdk.ubform.eventengine.decorators

import com.lorrovia.sdk.ubform.eventengine.EventModel
import com.lorrovia.sdk.ubform.eventengine.TargetingRule

/**
 * Triggers from the limit-th occurrence on of an event that passes the wrapped rule. The count
 * is stored with the campaign, so it carries over between app runs.
 */
class RepetitionDecorator(rule: TargetingRule, var limit: Int) : RuleDecorator(rule) {
    var occurrences: Int = 0
        private set

    override fun evaluate(event: EventModel, activeStatuses: Map<String, String>): Boolean {
        if (!rule.evaluate(event, activeStatuses)) return false
        occurrences++
        return occurrences >= limit
    }

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
