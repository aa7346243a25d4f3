/*
 * Passes general UI effects from the view model's channel to a new GeneralUiEffectCollector each
 * time the activity resumes, and cancels that collection when the activity leaves the resumed
 * state.
 */
package com.velnedex.evlevo.ui.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.receiveAsFlow

internal class GeneralUiEffectsObserver(private val activity: BaseVerticalActivity) {

	suspend fun observe() {
		activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
			activity.viewModel.generalUiEffects.receiveAsFlow().collect(GeneralUiEffectCollector(activity))
		}
	}
}
