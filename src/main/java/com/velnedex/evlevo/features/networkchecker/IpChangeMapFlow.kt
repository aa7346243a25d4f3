/*
 * Maps each number from the source flow to whether its integer part is above zero. For example,
 * 0.9 truncates to 0 and emits false.
 */
package com.velnedex.evlevo.features.networkchecker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IpChangeMapFlow(private val original: Flow<Number>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        original.collect {
            val currentCount = it.toInt()
            collector.emit(currentCount > 0)
        }
    }
}
