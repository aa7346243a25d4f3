/*
 * Maps VelveTec results to geolocation UI effects: a failure sends its message, locating shows
 * progress, verified dismisses, and other results are ignored.
 */
package com.velnedex.evlevo.ui.common

import effects.GeolocationUiEffect
import result.GeoComplyResult
import kotlinx.coroutines.flow.FlowCollector

class VelveTecResultCollector(private val viewModel: BaseVerticalViewModel) : FlowCollector<GeoComplyResult> {
    override suspend fun emit(value: GeoComplyResult) {
        when (value) {
            is GeoComplyResult.Failure -> {
                viewModel.eventChannel.send(GeolocationUiEffect.GeolocationFailed(value.message))
                // Failure ends the observation: cancelling viewModel.job, which
                // GenericActionForXmpp launches to run this collection, stops it, and nulling it
                // marks no observer running.
                viewModel.job?.cancel()
                viewModel.job = null
            }

            is GeoComplyResult.Locating -> viewModel.eventChannel.send(GeolocationUiEffect.GeolocationInProgress)
            is GeoComplyResult.Verified -> {
                viewModel.eventChannel.send(GeolocationUiEffect.GeolocationDismissed)
                viewModel.job?.cancel()
                viewModel.job = null
            }

            else -> Unit
        }
    }
}
