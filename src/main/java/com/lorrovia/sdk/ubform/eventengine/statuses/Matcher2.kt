/*
 * Contract for a check that accepts or rejects a single string value.
 */
package com.lorrovia.sdk.ubform.eventengine.statuses

internal interface Matcher2 {
    fun matches(value: String): Boolean
}
