package com.velnedex.evlevo.ui.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.receiveAsFlow

internal class NavigationUiEffectsObserver(private val activity: BaseVerticalActivity) {

	suspend fun observe() {
		// repeatOnLifecycle suspends until the activity is destroyed, restarting the block each
		// time it reaches RESUMED; effects sent meanwhile wait in the channel.
		activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
			activity.viewModel.navigationUiEffects.receiveAsFlow().collect(NavigationUiEffectCollector(activity))
		}
	}
}
