package com.lorrovia.sdk.ubform.eventengine

import java.io.Serializable

/**
 * A campaign's targeting rule. Rules are stored with their campaign, so they are Serializable and
 * keep whatever state they count.
 */
interface TargetingRule : Serializable {
    /**
     * Whether the rule listens to this event at all.
     */
    fun matches(event: EventModel): Boolean

    /**
     * Whether this occurrence of the event triggers the campaign, given the custom variables set
     * by the app. May update the rule's own state.
     */
    fun evaluate(event: EventModel, activeStatuses: Map<String, String>): Boolean
}
