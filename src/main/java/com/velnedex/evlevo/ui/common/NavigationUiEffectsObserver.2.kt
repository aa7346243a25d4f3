package com.velnedex.evlevo.ui.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class NavigationUiEffectsObserver(
    private val activity: BaseVerticalActivity
) {
    suspend fun observe() {
        // repeatOnLifecycle suspends until the activity is destroyed, restarting the block each
        // time it reaches RESUMED.
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            activity.observeNavigationLabel()
        }
    }
}
