/*
 * Compose screens that let the user pick a geographic state. StateSelectorScreen checks
 * uiState.geoState and shows one of two layouts. If the state is supported, the current state
 * appears selected and the other known states are listed under it. If not, every state in the map
 * is listed. Each listed state is a StateComponent. A tap calls viewModel.onStateSelected right
 * away, or for logged-in users first opens AlertForStates, which closes through the same
 * showDialog state. findState turns map keys into GeoState values.
 */
package com.velnedex.evlevo.features.geolocation.presentation.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIos
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.geolocation.models.GeoState
import com.velnedex.evlevo.shared.models.navigation.StateSelectorParentScreen
import com.velnedex.compose.components.ButtonStateSelector
import com.velnedex.compose.components.CustomButton
import com.velnedex.compose.theme.Paddings
import com.velnedex.compose.theme.ballyTheme
import androidx.compose.material.icons.filled.Close
import app.geolocation4.StateSelectionUIState
import viewmodel.StateConfirmingViewModelInputs

/**
 * Confirmation dialog for logged-in users. The caller composes it only while showDialog is true,
 * so every toggle here sets it to false and removes the dialog. The confirm button calls
 * onStateSelected before it closes the dialog.
 */
@Composable
internal fun AlertForStates(
    showDialog: MutableState<Boolean>,
    state: GeoState,
    viewModel: StateConfirmingViewModelInputs
) {
    // The confirm and dismiss buttons share one colour set, read from the MaterialTheme colours
    // that StateSelectorScreen's ballyTheme provides.
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = MaterialTheme.colors.primaryVariant,
        contentColor = MaterialTheme.colors.onError
    )
    AlertDialog(
        onDismissRequest = {
            showDialog.value = !showDialog.value
        },
        confirmButton = {
            CustomButton(
                text = stringResource(id = R.string.ok),
                colors = buttonColors,
                onClick = {
                    viewModel.onStateSelected(state)
                    showDialog.value = !showDialog.value
                }
            )
        },
        dismissButton = {
            CustomButton(
                text = stringResource(id = R.string.dismiss),
                colors = buttonColors,
                onClick = {
                    showDialog.value = !showDialog.value
                }
            )
        },
        title = { LoggedOutWarningContent() },
        text = { SwitchStateReasonContent() }
    )
}

/**
 * Layout for a user whose location maps to GeoState.NotSupported. Unlike
 * SupportedStateSelectorScreen, it lists every key in the map without filtering, so a key that
 * findState cannot match is shown as NotSupported's name.
 */
@Composable
fun NotSupportedStateSelectorScreen(
    supportedVerticalsMap: Map<String, List<String>>,
    isUserLoggedIn: Boolean,
    stateConfirmingViewModelInputs: StateConfirmingViewModelInputs,
    screenStateSelectorParentScreen: StateSelectorParentScreen,
    isStandAlone: Boolean,
    onCloseClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.background)
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(bottom = Paddings.medium)
        ) {
            item { CloseBackIcon(onCloseClick, screenStateSelectorParentScreen, isStandAlone) }

            item { SelectSupportedStateContent() }
            item { MustBeLocatedInSecondaryContent() }
            // Adds one lazy item per key, in the map's iteration order.
            for (state in supportedVerticalsMap.keys) {
                item {
                    val geoState = findState(state)
                    // The key comes from the map itself, so the empty-list fallback only applies
                    // if the stored value is null.
                    val supportedVerticals = supportedVerticalsMap[state] ?: listOf()
                    StateComponent(
                        geoState,
                        supportedVerticals,
                        stateConfirmingViewModelInputs,
                        isUserLoggedIn
                    )
                }
            }
        }
    }
}

/**
 * One selectable state row. Its showDialog flag is remembered per row and starts false, so each
 * row controls its own confirmation dialog.
 */
@Composable
fun StateComponent(
    userState: GeoState,
    supportedVerticals: List<String>,
    stateConfirmingViewModelInputs: StateConfirmingViewModelInputs,
    isUserLoggedIn: Boolean
) {
    val showDialog = remember {
        mutableStateOf(false)
    }

    // The dialog stays in composition only while the flag is true. AlertForStates resets the flag
    // to false, which removes it.
    if (showDialog.value) {
        AlertForStates(showDialog, userState, stateConfirmingViewModelInputs)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Paddings.medium,
                top = Paddings.medium,
                end = Paddings.medium,
                bottom = Paddings.small
            )
    ) {
        ButtonStateSelector(
            text = userState.stateName,
            isSelected = false,
            verticalsSupported = supportedVerticals,
            onClick = {
                // Logged-in users confirm the switch in a dialog first
                if (isUserLoggedIn) {
                    // Toggling from the idle false value opens the dialog. The selection is made
                    // only when the user confirms there.
                    showDialog.value = !showDialog.value
                } else {
                    // Logged-out users switch states immediately, with no confirmation step.
                    stateConfirmingViewModelInputs.onStateSelected(userState)
                }
            }
        )
    }
}

/**
 * Entry point. It wraps both layouts in ballyTheme so their MaterialTheme reads get that theme. It
 * passes uiState.supportedVerticals as the state-to-verticals map to both branches.
 */
@Composable
fun StateSelectorScreen(
    uiState: StateSelectionUIState,
    viewModelInputs: StateConfirmingViewModelInputs,
    closeAction: () -> Unit
) {
    ballyTheme {
        // The choice depends only on geoState; any value other than NotSupported gets the
        // supported layout.
        if (uiState.geoState != GeoState.NotSupported) {
            SupportedStateSelectorScreen(
                uiState.geoState,
                uiState.supportedVerticals,
                viewModelInputs,
                uiState.isUserLoggerIn,
                uiState.screenStateSelectorParentScreen,
                uiState.isStandAlone,
                { closeAction() }
            )
        } else {
            NotSupportedStateSelectorScreen(
                uiState.supportedVerticals,
                uiState.isUserLoggerIn,
                viewModelInputs,
                uiState.screenStateSelectorParentScreen,
                uiState.isStandAlone,
                { closeAction() }
            )
        }
    }
}

/**
 * Layout for a user in a supported state. It shows that state as a selected, inert button, then
 * lists the other states as tappable StateComponents.
 */
@Composable
fun SupportedStateSelectorScreen(
    userState: GeoState,
    supportedVerticalsMap: Map<String, List<String>>,
    stateConfirmingViewModelInputs: StateConfirmingViewModelInputs,
    isUserLoggedIn: Boolean,
    screenStateSelectorParentScreen: StateSelectorParentScreen,
    isStandAlone: Boolean,
    onCloseClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.background)
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(bottom = Paddings.medium)
        ) {
            item { CloseBackIcon(onCloseClick, screenStateSelectorParentScreen, isStandAlone) }
            item { ConfirmingInStateContent() }
            item {
                // This lookup matches the key to stateName exactly, so it is case-sensitive,
                // unlike findState. With no match, the button shows an empty verticals list.
                val supportedVerticals = supportedVerticalsMap[userState.stateName]
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Paddings.medium,
                            top = Paddings.large,
                            end = Paddings.medium,
                            bottom = Paddings.small
                        )
                ) {
                    ButtonStateSelector(
                        text = userState.stateName,
                        isSelected = true,
                        verticalsSupported = supportedVerticals ?: emptyList(),
                        onClick = {}
                    )
                }
            }
            item { MustBeLocatedInContent() }
            item { ChangeStateContent() }
            // Other known states, without the user's current one
            val filtered =
                supportedVerticalsMap.filter { it.key != userState.stateName && findState(it.key).stateName != "not supported" }

            for (state in filtered.keys) {
                item {
                    val geoState = findState(state)
                    // Reads from the filtered map, which keeps the original values for the keys
                    // that remain.
                    val supportedVerticals = filtered[state] ?: listOf()
                    StateComponent(
                        geoState,
                        supportedVerticals,
                        stateConfirmingViewModelInputs,
                        isUserLoggedIn
                    )
                }
            }
        }
    }
}

/**
 * Optional top-bar button. SIDE_MENU shows a close icon aligned to the end. GEO_VERIFICATION when
 * not standalone shows a back arrow aligned to the start. Every other combination renders nothing.
 */
@Composable
fun CloseBackIcon(
    onClose: () -> Unit,
    stateSelectorParentScreen: StateSelectorParentScreen,
    isStandAlone: Boolean
) {
    val isMyAccount = stateSelectorParentScreen == StateSelectorParentScreen.SIDE_MENU
    val isSplash =
        stateSelectorParentScreen == StateSelectorParentScreen.GEO_VERIFICATION && !isStandAlone
    // If both flags were somehow true, isSplash decides the alignment and the icon.
    if (isMyAccount || isSplash) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Paddings.extraLarge),
            horizontalArrangement = if (isSplash) Arrangement.Start else {
                Arrangement.End
            }
        ) {
            IconButton(onClick = { onClose() }) {
                Icon(
                    imageVector = if (isSplash) Icons.Default.ArrowBackIos else Icons.Filled.Close,
                    contentDescription = stringResource(id = R.string.dismiss),
                    modifier = Modifier
                        .size(20.dp)
                )
            }
        }
    }
}

/**
 * Resolves a name by checking GeoState.values() in declaration order, ignoring case, and returns
 * the first match. A null or unmatched name yields NotSupported, because a lowercased stateName
 * never equals null.
 */
private fun findState(state: String?): GeoState {
    GeoState.values()
        .forEach {
            if (it.stateName.lowercase() == state?.lowercase()) {
                // The forEach lambda is inline, so this return exits findState itself and not just
                // the current iteration.
                return it
            }
        }
    return GeoState.NotSupported
}
