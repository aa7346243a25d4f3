package com.velnedex.evlevo.ui.common

import kotlinx.coroutines.flow.receiveAsFlow

internal class NavigationUiEffectsObserver(private val activity: BaseVerticalActivity) {

	suspend fun observe() {
		// No lifecycle gating here, so effects are handled even while the activity is not resumed.
		activity.viewModel.navigationUiEffects.receiveAsFlow().collect(NavigationUiEffectCollector(activity))
	}
}
