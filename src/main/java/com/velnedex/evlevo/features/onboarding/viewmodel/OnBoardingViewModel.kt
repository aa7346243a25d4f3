package com.velnedex.evlevo.features.onboarding.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.NavigationTarget
import ik.OnBoardingPageMapper
import onboarding.OnBoardingRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Loads the onboarding config once at creation and either publishes a page state or asks to
 * navigate away; button clicks become route navigation events.
 */
class OnBoardingViewModel(
    onBoardingManager: OnBoardingRepository,
    onBoardingPageMapper: OnBoardingPageMapper
) : ViewModel() {

    val uiState = MutableStateFlow<OnBoardingState>(OnBoardingState.Idle)
    val events = MutableSharedFlow<NavigationTarget>()

    // Both views of this view model are backed by the instance itself
    val inputs = this
    val outputs = this

    init {
        // markOnBoardingCompleted runs after either branch, so onboarding counts as shown even when no config
        // was found.
        viewModelScope.launch {
            val config = onBoardingManager.getOnBoardingConfiguration()
            if (config != null) {
                val state = OnBoardingState.Initialise(
                    footer = config.footer,
                    firstButton = config.firstButton,
                    secondButton = config.secondButton,
                    items = onBoardingPageMapper.map(config.screens),
                    showImagePaddings = config.showImagePaddings,
                    showBackgroundImage = config.showBackgroundImage,
                    logoUrl = config.logoUrl
                )
                uiState.value = state
            } else {
                // The shared flow has no replay, so this waits for a collector to subscribe
                // before the event is emitted.
                events.subscriptionCount.first { it > 0 }
                events.emit(NavigationTarget.Default)
            }
            onBoardingManager.markOnBoardingCompleted()
        }
    }

    fun onButtonClicked(route: String) {
        // Emitting suspends until collectors receive it, so it runs in a coroutine rather than
        // blocking the click.
        viewModelScope.launch { events.emit(NavigationTarget.Route(route)) }
    }
}
