/*
 * Appends every emitted targeting option into a caller-owned mutable list.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.eventengine.TargetingOptionsModel
import kotlinx.coroutines.flow.FlowCollector

internal class TargetingOptionsCollector(private val targets: MutableList<TargetingOptionsModel>) :
    FlowCollector<List<TargetingOptionsModel>> {

    override suspend fun emit(value: List<TargetingOptionsModel>) {
        // Order and duplicates are kept; an empty list adds nothing.
        value.forEach {
            targets += it
        }
    }
}
