/*
 * Collects the flow held in the view model's mainUiState.value into a UiStateCollector, suspending
 * while it collects.
 */
package com.velnedex.evlevo.ui.common

class UiStateObserver(
        private val activity: BaseVerticalActivity
) {
    suspend fun observe() {
        activity.viewModel.mainUiState.value.collect(
                UiStateCollector(activity)
        )
    }
}
