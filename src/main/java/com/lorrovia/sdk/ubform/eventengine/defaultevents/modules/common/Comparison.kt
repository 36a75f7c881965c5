package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common

/**
 * How a module's value is compared, under the key the server uses.
 */
enum class Comparison(val key: String) {
    EQUAL("equal"),
    LESS_THAN("lessThan"),
    GREATER_THAN("greaterThan")
}
