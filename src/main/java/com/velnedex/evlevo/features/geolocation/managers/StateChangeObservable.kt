/*
 * Lets non-suspending callers publish a state: each call launches a lifecycle-scoped coroutine
 * that emits it on stateFlow.
 */
package com.velnedex.evlevo.features.geolocation.managers

import androidx.lifecycle.LifecycleCoroutineScope
import logging.Logger
import com.velnedex.evlevo.features.geolocation.models.GeoState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class StateChangeObservable(
    private val scope: LifecycleCoroutineScope
) {
    /**
     * There is no replay, so collectors see only states emitted after they subscribe.
     */
    val stateFlow = MutableSharedFlow<GeoState>()


    fun onStateSelected(state: GeoState) {
        scope.launch {
            Logger.log("STATECHANGE - Emiting event")
            stateFlow.emit(state)
        }
    }
}
