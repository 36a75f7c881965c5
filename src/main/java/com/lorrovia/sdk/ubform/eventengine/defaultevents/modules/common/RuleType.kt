package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common

/**
 * What a default event's module checks: the event itself, or whether the user is in the sampled
 * share of users (a dice roll).
 */
enum class RuleType(val key: String) {
    EVENT("event"),
    TARGETING("targeting")
}
