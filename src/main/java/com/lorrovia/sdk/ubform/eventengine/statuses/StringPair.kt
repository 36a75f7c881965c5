/*
 * Serializable holder that pairs a key string with a value string.
 */
package com.lorrovia.sdk.ubform.eventengine.statuses

import java.io.Serializable

internal class StringPair(val key: String, val value: String) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
