/*
 * Renders the onboarding flow from the view model's state. It collects uiState as Compose state,
 * so each new value triggers recomposition. It shows a loading animation while Idle and a Pager
 * once the state is Initialise. Every Pager button reports back through
 * model.inputs.onButtonClicked with a route taken from that same state.
 */
package com.velnedex.evlevo.features.onboarding.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velnedex.evlevo.features.onboarding.viewmodel.OnBoardingState
import com.velnedex.evlevo.features.onboarding.viewmodel.OnBoardingViewModel
import com.velnedex.compose.components.Pager
import com.velnedex.compose.components.loadingAnimation

/**
 * The default viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so
 * recomposition does not create a new model.
 */
@Composable
fun OnBoardingScreen(model: OnBoardingViewModel = viewModel()) {

    // Observe the model for changes
    val state = model.uiState.collectAsState().value

    // Look after UI state & update
    when (state) {

        is OnBoardingState.Idle -> {
            // Idle shows only the spinner, placed at the start of a full-width row and centred
            // vertically.
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) { loadingAnimation() }
        }

        is OnBoardingState.Initialise -> {
            // All three click lambdas capture routes from this state value; the footer icon sends
            // closeButtonRoute.
            Pager(
                footerText = state.footer,
                primaryButtonText = state.firstButton.title,
                primaryButtonClick = { model.inputs.onButtonClicked(state.firstButton.route) },
                secondaryButtonText = state.secondButton.title,
                secondaryButtonClick = { model.inputs.onButtonClicked(state.secondButton.route) },
                footerIconClick = { model.inputs.onButtonClicked(state.closeButtonRoute) },
                pages = state.items,
                usePageMargin = state.showImagePaddings,
                showBackground = state.showBackgroundImage,
                logoUrl = state.logoUrl
            )
        }
    }
}
