/*
 * Shows a state-selection flow by collecting UI states from StateConfirmingViewModel and
 * rebuilding the Compose content for each one, while a second collector turns navigation effects
 * into feature navigation. The latest emitted state is kept in currentState so that the back-press
 * callback can choose between finishing and returning to the confirming screen. The view model is
 * initialised last, with a parent screen read from the intent, after both collectors are launched.
 */
package com.velnedex.evlevo.features.geolocation.presentation.view

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.velnedex.evlevo.features.geolocation.presentation.view.component.StateConfirmingLoadingScreen
import com.velnedex.evlevo.features.geolocation.presentation.view.component.StateConfirmingScreen
import com.velnedex.evlevo.features.geolocation.presentation.view.component.StateSelectorScreen
import com.velnedex.evlevo.features.geolocation.presentation.viewmodel.StateConfirmingViewModel
import com.velnedex.evlevo.shared.contracts.main.logoprovider.ProductLogoColor
import com.velnedex.evlevo.shared.models.navigation.NavigationDestination
import com.velnedex.evlevo.shared.models.navigation.StateSelectorParentScreen
import com.velnedex.compose.theme.ballyTheme
import javax.inject.Inject
import kotlinx.coroutines.launch
import logo.LogoProvider
import navigation.FeatureNavigator
import app.geolocation4.NavigationEvent
import app.geolocation4.StateSelectionEvent

class StateSelectorActivity : Hilt_StateSelectorActivity() {

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    @Inject
    lateinit var logoProvider: LogoProvider

    /**
     * Written on every UI emission and read by the back callback, so the back decision follows the
     * screen currently shown.
     */
    lateinit var currentState: StateSelectionEvent

    private val viewModel by viewModels<StateConfirmingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A standalone selection closes the activity, an embedded selection goes back to the
        // confirming screen, and every other state finishes.
        onBackPressedDispatcher.addCallback {
            when (val state = currentState) {
                is StateSelectionEvent.StateSelection -> {
                    if (state.input.isStandAlone) {
                        finish()
                    } else {
                        viewModel.showConfirmingScreen()
                    }
                }
                else -> finish()
            }
        }
        lifecycleScope.launch {
            viewModel.getUiFlow().collect {
                currentState = it
                // Each emission calls setContent again, which replaces the whole composition, so
                // every state change rebuilds the screen from scratch.
                setContent {
                    ballyTheme {
                        when (it) {
                            is StateSelectionEvent.StateSelection -> {
                                // The close action follows the same rule as the back-press
                                // callback, so both exits behave alike.
                                StateSelectorScreen(
                                    uiState = it.input,
                                    viewModelInputs = viewModel,
                                    closeAction = {
                                        if (it.input.isStandAlone) {
                                            finish()
                                        } else {
                                            viewModel.showConfirmingScreen()
                                        }
                                    }
                                )
                            }
                            is StateSelectionEvent.StateConfirming -> {
                                StateConfirmingScreen(
                                    userState = it.geoState,
                                    viewModelInputs = viewModel,
                                    logoUrl = logoProvider.getLogoUrl(ProductLogoColor.WHITE)
                                )
                            }
                            // fetchCurrentState is called from inside the composition, so it runs
                            // each time this branch composes while the loading screen is
                            // displayed.
                            StateSelectionEvent.Dismissed -> {
                                StateConfirmingLoadingScreen(logoUrl = logoProvider.getLogoUrl(ProductLogoColor.WHITE))
                                viewModel.fetchCurrentState()
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        // launchWhenStarted suspends collection whenever the activity is below STARTED, so
        // navigation is only triggered while the activity is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.getUiEffectFlow().collect {
                when (it) {
                    is NavigationEvent.NavigateToVerticalSelection -> {
                        // The destination carries the state abbreviation taken from the effect, so
                        // vertical selection opens for the state that was confirmed.
                        featureNavigator.navigateToFeature(
                            context = this@StateSelectorActivity,
                            destination =
                            NavigationDestination.OnBoardingVerticalSelection(
                                stateNameAbbreviation = it.stateNameAbbreviation
                            )
                        )
                    }
                    else -> {
                        // We received a navigation event we don't know how to handle
                    }
                }
            }
        }


        // The enum constant is matched by name against the "state_selector_key" extra. If the
        // extra is absent, getStringExtra returns null, no name matches, and SIDE_MENU is used; an
        // unknown name falls back the same way.
        viewModel.initWith(StateSelectorParentScreen.values().find {
            it.name == intent?.getStringExtra("state_selector_key")
        } ?: StateSelectorParentScreen.SIDE_MENU)
    }
}
