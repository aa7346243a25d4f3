/*
 * Draws two variants of a screen for confirming the user's detected state: a loading variant with
 * a spinner, and a confirming variant with the state image, location text and two buttons. Each
 * splits a Column into an upper 0.6 share, holding a background image, a heading and a logo, and a
 * lower 0.4 share. The confirming variant reads its texts and image directory from
 * viewModelInputs.getSelectorUiState() on every recomposition. Both of its buttons send the given
 * userState back through viewModelInputs. formatStateFilename turns the directory template into
 * the image location for that state.
 */
package com.velnedex.evlevo.features.geolocation.presentation.view.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velnedex.evlevo.R
import com.evlevo.sports.R as SportsR
import com.velnedex.evlevo.features.geolocation.models.GeoState
import com.velnedex.compose.components.ImageWrapper
import com.velnedex.compose.components.PrimaryButton
import com.velnedex.compose.components.SecondaryButton
import com.velnedex.compose.theme.Paddings
import viewmodel.StateConfirmingViewModelInputs

/**
 * Needs no GeoState or view model, only the logo location, so it can be drawn without any selector
 * UI state.
 */
@Composable
fun StateConfirmingLoadingScreen(logoUrl: String) {
    Column {
        // weight with fill = true makes the two Boxes share the Column height 0.6 to 0.4, so on an
        // 800 dp tall screen they get 480 dp and 320 dp.
        Box(
            modifier = Modifier
                .weight(0.6f, true)
                .padding(),
        ) {
            // FillBounds stretches the background to the whole box without keeping its aspect
            // ratio; it is declared first so the Column after it paints on top.
            Image(
                painterResource(R.drawable.bg_state_selector),
                contentDescription = stringResource(R.string.state_selector_image_description),
                modifier = Modifier.fillMaxSize(1f),
                contentScale = ContentScale.FillBounds,
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(Paddings.huge),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.state_confirming_welcome_to_bally),
                    modifier = Modifier.wrapContentSize(),
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h5,
                )
                ImageWrapper(
                    logoUrl,
                    modifier = Modifier.size(156.dp),
                    contentScale = ContentScale.FillWidth,
                    contentDescription = stringResource(R.string.bally_logo_image_description),
                )
                // No progress value is given, so the indicator is indeterminate and keeps
                // animating while it stays in composition.
                CircularProgressIndicator(
                    modifier = Modifier.padding(top = Paddings.extraLarge),
                    color = MaterialTheme.colors.onBackground,
                )
            }
        }
        // Has no content and only fills the lower 0.4 share with white below the upper section.
        Box(
            modifier = Modifier
                .weight(0.4f, true)
                .background(Color.White)
                .fillMaxSize(),
        ) {
        }
    }
}

@Composable
fun StateConfirmingScreen(
    userState: GeoState,
    viewModelInputs: StateConfirmingViewModelInputs,
    logoUrl: String,
) {
    // The white background on the outer Column shows through the lower section, whose Box sets no
    // background of its own.
    Column(
        modifier = Modifier.background(Color.White),
    ) {
        Box(
            modifier = Modifier.weight(0.6f, true),
        ) {
            // Crop keeps the image aspect ratio and cuts off what overflows, unlike the FillBounds
            // stretch in the loading variant.
            Image(
                painterResource(R.drawable.bg_state_selector),
                contentDescription = stringResource(R.string.state_confirming_welcome_to_bally),
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxSize(1f),
                contentScale = ContentScale.Crop,
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(Paddings.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.state_confirming_welcome_to_bally),
                    modifier = Modifier.wrapContentSize(),
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h5,
                )
                // size comes before padding, so the bottom padding is taken out of the 156 dp box
                // and the logo is drawn in the smaller space left inside it.
                ImageWrapper(
                    logoUrl,
                    modifier = Modifier
                        .size(156.dp)
                        .padding(bottom = Paddings.huge),
                    contentScale = ContentScale.FillWidth,
                    contentDescription = stringResource(R.string.bally_logo_image_description),
                )
                // The image location is the selector UI state's imageDirectory with the state name
                // put into it by formatStateFilename.
                ImageWrapper(
                    formatStateFilename(userState, viewModelInputs.getSelectorUiState().imageDirectory),
                    modifier = Modifier.padding(top = Paddings.large, bottom = Paddings.large),
                    contentScale = ContentScale.Fit,
                    contentDescription = stringResource(R.string.state_confirming_welcome_to_bally),
                )
            }
        }
        Box(
            modifier = Modifier.weight(0.4f, true),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The location icon comes from the sports module resources, imported as SportsR,
                // not from this app's R.
                Image(
                    painter = painterResource(SportsR.drawable.ic_location),
                    contentDescription = "location",
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(top = Paddings.medium, bottom = Paddings.small),
                    contentScale = ContentScale.Crop,
                )
                // The text comes from the selector UI state, so it changes only when that state
                // object returns a different locationText.
                Text(
                    text = viewModelInputs.getSelectorUiState().locationText,
                    modifier = Modifier
                        .padding(bottom = Paddings.small)
                        .padding(horizontal = Paddings.small),
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle1,
                )
            }
            // Action buttons are pinned to the bottom of the lower section
            Box(
                modifier = Modifier.fillMaxSize(1f),
                contentAlignment = Alignment.BottomCenter,
            ) {
                Column {
                    // The label joins firstButtonText and stateName with nothing between them, so
                    // any space must already end firstButtonText. A tap passes the same userState
                    // to onStateSelected.
                    PrimaryButton(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(horizontal = Paddings.medium)
                            .padding(bottom = Paddings.small),
                        text = viewModelInputs.getSelectorUiState().firstButtonText + userState.stateName,
                        onClick = {
                            viewModelInputs.onStateSelected(userState)
                        },
                    )
                    // Passes false together with the current userState to showSelectionScreen;
                    // what the flag selects is decided by the view model.
                    SecondaryButton(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(horizontal = Paddings.medium)
                            .padding(bottom = Paddings.medium),
                        text = viewModelInputs.getSelectorUiState().secondButtonText,
                        onClick = {
                            viewModelInputs.showSelectionScreen(false, userState)
                        },
                    )
                }
            }
        }
    }
}

// Fills the "filename" placeholder of the template with the lowercased state name, spaces turned into underscores.
fun formatStateFilename(state: GeoState, template: String): String {
    // Every "filename" in the template is replaced. For example, the state name "New Jersey" with
    // the template "states/filename.png" becomes "states/new_jersey.png". Only spaces are changed
    // to underscores, and lowercase() uses the default locale.
    return template.replace("filename", state.stateName.replace(' ', '_').lowercase())
}
