package com.velnedex.evlevo.features.geolocation

import com.velnedex.evlevo.shared.contracts.geolocation.VelveTecTriggerType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Triggers a new VelveTec check of type [VelveTecTriggerType.EXCITE] for every emitted connection change.
 */
internal class ExciteTriggerCollector(private val velveTecManager: VelveTecManagerImpl) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws if the flow ever emits something other than Unit.
        value as Unit
        velveTecManager.onTrigger(VelveTecTriggerType.EXCITE)
    }
}
