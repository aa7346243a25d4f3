package com.velnedex.evlevo.ui.common

import androidx.lifecycle.viewModelScope
import com.velnedex.evlevo.shared.models.navigation.NavigationDestination
import effects.NavigationUiEffect
import kotlinx.coroutines.launch

/**
 * Emits navigation to the onboarding screen, for a user who has not been through it.
 */
internal fun BaseVerticalViewModel.checkOnBoardingCompleted() {
    // Sending on the rendezvous channel suspends until the UI collects it, so it runs in its own
    // coroutine instead of blocking the caller.
    viewModelScope.launch {
        navigationChannel.send(NavigationUiEffect.Navigate(NavigationDestination.OnBoarding))
    }
}
