package com.norsazo.utils

import com.norsazo.entity.colors.Color
import java.util.Comparator

/**
 * kind 0 orders colours by ascending colorDistance, kind 1 delegates to InstrumentData.compareTo, and any other kind
 * compares strings.
 */
class MultiComparator(@JvmField val kind: Int) : Comparator<Any> {

    override fun compare(p0: Any?, p1: Any?): Int {
        when (kind) {
            0 -> return java.lang.Double.compare((p0 as Color).colorDistance, (p1 as Color).colorDistance)
            1 -> {
                var result = 0
                // If isObjectCrashing reports the class or the comparison throws, the pair counts
                // as equal, and the throwable goes to handleThrowable.

                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.internal.instrument.anrreport.b_2::class.java)) {
                    try {
                        result = (p0 as com.facebook.internal.instrument.InstrumentData).compareTo(p1 as com.facebook.internal.instrument.InstrumentData)
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, com.facebook.internal.instrument.anrreport.b_2::class.java)
                    }
                }
                return result
            }
            else -> {
                // compares names character by character, skipping their first four characters
                val first = p0 as String
                val second = p1 as String
                val min = Math.min(first.length, second.length)
                var i = 4
                while (i < min) {
                    val charA = first[i]
                    val charB = second[i]
                    if (charA != charB) {
                        return if (charA < charB) -1 else 1
                    }
                    i++
                }
                // When the compared characters match, the shorter string sorts first. Strings of
                // four characters or fewer compare by length alone, so "abcd" equals "wxyz".
                val length = first.length
                val length1 = second.length
                if (length == length1) {
                    return 0
                }
                return if (length < length1) -1 else 1
            }
        }
    }

}
