/*
 * Provides a Comparator whose order for kind 0 comes from
 * MyIdeaNameRepository.compareProductDetails; both arguments are cast without checks, so a list
 * mixing element types fails with ClassCastException during sorting.
 */
package com.norsazo.persistance.repository

import com.norsazo.entity.myidea.MyIdeaProductDetails
import java.util.Comparator

/**
 * kind picks the comparison: 0 compares MyIdeaProductDetails, any other value delegates to InstrumentData.compareTo.
 */
class MyIdeaComparator(@JvmField val kind: Int) : Comparator<Any> {

    override fun compare(p0: Any?, p1: Any?): Int {
        when (kind) {
            0 -> return MyIdeaNameRepository.compareProductDetails(p0 as MyIdeaProductDetails, p1 as MyIdeaProductDetails)
            else -> return (p0 as com.facebook.internal.instrument.InstrumentData).compareTo(p1 as com.facebook.internal.instrument.InstrumentData)
        }
    }
}
