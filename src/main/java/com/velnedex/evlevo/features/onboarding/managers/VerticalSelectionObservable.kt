/*
 * Broadcasts chosen vertical names through a shared flow, emitting from coroutines launched in the
 * supplied lifecycle scope.
 */
package com.velnedex.evlevo.features.onboarding.managers

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class VerticalSelectionObservable(
    val scope : LifecycleCoroutineScope
) {

    /**
     * With no replay or buffer, a selection emitted while nobody collects is lost.
     */
    val verticalFlow: MutableSharedFlow<String> = MutableSharedFlow()

    fun onVerticalSelected(vertical: String) {
        scope.launch {
            verticalFlow.emit(vertical)
        }
    }
}
