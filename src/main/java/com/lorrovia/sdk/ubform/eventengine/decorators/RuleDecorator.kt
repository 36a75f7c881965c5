package com.lorrovia.sdk.ubform.eventengine.decorators

import com.lorrovia.sdk.ubform.eventengine.EventModel
import com.lorrovia.sdk.ubform.eventengine.TargetingRule

/**
 * A rule that adds a condition to the rule it wraps. It listens to the same events.
 */
abstract class RuleDecorator(val rule: TargetingRule) : TargetingRule {
    override fun matches(event: EventModel): Boolean = rule.matches(event)

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
