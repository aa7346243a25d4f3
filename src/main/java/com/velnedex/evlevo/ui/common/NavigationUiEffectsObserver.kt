package com.velnedex.evlevo.ui.common

import kotlinx.coroutines.flow.e_2

internal class NavigationUiEffectsObserver(private val activity: BaseVerticalActivity) {

	suspend fun observe() {
		// No lifecycle gating here, so effects are handled even while the activity is not resumed.
		e_2.k(activity.viewModel.navigationUiEffects).collect(NavigationUiEffectCollector(activity))
	}
}
