/*
 * Streams the VelveTec manager's state into VelveTecResultCollector, suspending for as long as
 * collection lasts.
 */
package com.velnedex.evlevo.ui.common

internal class VelveTecStateObserver(
    private val viewModel: BaseVerticalViewModel
) {
    suspend operator fun invoke() {
        viewModel.verticalManagerProvider.velveTecManagerImpl.stateFlow
            .collect(VelveTecResultCollector(viewModel))
    }
}
