/*
 * Serializable string value tagged with an integer type; two instances are equal only when both
 * the type and the string match.
 */
package com.lorrovia.sdk.ubform.eventengine.statuses

import java.io.Serializable

internal class TypedValue2(val type: Int, val value: String) : Serializable {

    override fun equals(other: Any?): Boolean = when (other) {
        !is TypedValue2 -> false
        else -> {
            type == other.type && value == other.value
        }
    }

    /**
     * Combines both fields with the usual 31 multiplier, which keeps hashCode consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
