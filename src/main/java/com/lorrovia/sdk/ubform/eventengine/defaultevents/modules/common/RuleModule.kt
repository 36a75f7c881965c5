package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common

/**
 * One condition of a default event. extras carries any further keys the server sent with it.
 */
open class RuleModule(
    val type: RuleType,
    val value: Any,
    val comparison: Comparison,
    val rule: RuleOperator,
    val extras: Map<String, Any> = emptyMap()
)
