package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common

/**
 * How a module combines with the others of its event.
 */
enum class RuleOperator(val key: String) {
    AND("and"),
    OR("or")
}
