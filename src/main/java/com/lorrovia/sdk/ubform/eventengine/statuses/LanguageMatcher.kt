/*
 * Decides whether a locale-style string names the device's default language, comparing only the
 * language part.
 */
package com.lorrovia.sdk.ubform.eventengine.statuses

import java.io.Serializable
import java.util.Locale

internal class LanguageMatcher : Matcher2, Serializable {
    override fun matches(value: String): Boolean {
        return when (value.length) {
            // A five-character value such as "en_US" is cut at the underscore, so "en" is compared
            // with Locale.getDefault().language.
            5 -> {
                val language = value.substringBefore('_')
                language == Locale.getDefault().language
            }
            2 -> {
                value == Locale.getDefault().language
            }
            else -> {
                return false
            }
        }
    }

    override fun hashCode(): Int {
        return this::class.java.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return true
    }

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
