/*
 * Collects geolocation effects from the view model's channel and creates a new
 * GeolocationUiEffectCollector on each resume; receiveAsFlow hands each effect to a single
 * collector.
 */
package com.velnedex.evlevo.ui.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.receiveAsFlow

internal class GeolocationUiEffectsObserver(private val activity: BaseVerticalActivity) {

	suspend fun observe() {
		activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
			activity.viewModel.geolocationUiEffects.receiveAsFlow().collect(GeolocationUiEffectCollector(activity))
		}
	}
}
