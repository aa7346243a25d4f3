package com.velnedex.evlevo.ui.common

import effects.GeolocationUiEffect
import velvetec.VelveTecResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Ends the current geolocation watch on failure or dismissal; in-progress is forwarded and other
 * results are ignored.
 */
class VelveTecResultCollector(private val viewModel: BaseVerticalViewModel) : FlowCollector<VelveTecResult> {
    override suspend fun emit(value: VelveTecResult) {
        when (value) {
            is VelveTecResult.Failed -> {
                viewModel.eventChannel.send(GeolocationUiEffect.GeolocationFailed(value.error))
                // Cancelling and clearing the job stops further results from this flow and lets a
                // later token expiry start a new one.
                viewModel.job?.cancel()
                viewModel.job = null
            }

            is VelveTecResult.InProgress -> viewModel.eventChannel.send(GeolocationUiEffect.GeolocationInProgress)
            is VelveTecResult.Dismissed -> {
                viewModel.eventChannel.send(GeolocationUiEffect.GeolocationDismissed)
                viewModel.job?.cancel()
                viewModel.job = null
            }

            else -> Unit
        }
    }
}
