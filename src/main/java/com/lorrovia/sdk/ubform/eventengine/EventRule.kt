package com.lorrovia.sdk.ubform.eventengine

/**
 * The innermost rule: the event's name must equal eventName exactly.
 */
internal class EventRule(private val eventName: String) : TargetingRule {
    override fun matches(event: EventModel): Boolean = event.name == eventName

    override fun evaluate(event: EventModel, activeStatuses: Map<String, String>): Boolean = matches(event)

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
