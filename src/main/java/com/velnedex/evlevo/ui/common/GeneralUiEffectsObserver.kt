package com.velnedex.evlevo.ui.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.e_2

internal class GeneralUiEffectsObserver(private val activity: BaseVerticalActivity) {

	suspend fun observe() {
		// Collection runs only while the activity is resumed and is cancelled on pause, so effects
		// never reach a stopped activity.
		activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
			e_2.k(activity.viewModel.generalUiEffects).collect(GeneralUiEffectCollector(activity))
		}
	}
}
