/*
 * Builds the footer of the little-man panel. LittleManFooter wraps FooterButtons in a full-width,
 * centred column. FooterButtons decides from the LoginState which buttons appear: a change-state
 * button unless the state is single, and a logout button only when logged in. Each click goes to
 * the LittleManEventHandler together with the context captured during composition.
 */
package com.velnedex.evlevo.ui.features.main.view.littleman.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import cp.IconData
import com.velnedex.evlevo.R
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty
import com.velnedex.evlevo.ui.features.main.view.littleman.models.LittleManEventType
import com.velnedex.compose.components.PrimaryButton
import com.velnedex.compose.components.SecondaryButton
import com.velnedex.compose.theme.Paddings
import tracking3.LittleManEventHandler
import app.session3.LoginState

@Composable
fun FooterButtons(
    state: LoginState,
    eventHandler: LittleManEventHandler,
) {
    // The context is read here because LocalContext.current can only be read inside composition,
    // not inside the onClick lambdas that use it.
    val context = LocalContext.current
    // The two checks are independent, so the footer can show zero, one or both buttons.
    if (!state.isSingleState) {
        SecondaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Paddings.small),
            text = stringResource(R.string.little_man_change_state),
            icon = IconData(
                iconRes = R.drawable.ic_location,
                contentDescriptionRes = R.string.change_state
            ),
            onClick = {
                eventHandler.handleEvent(context, LittleManEventType.CHANGE_STATE, false, null)
            }
        )
    }

    // Only the LoggedIn subtype gets a logout button; any other LoginState shows nothing here.
    if (state is LoginState.LoggedIn) {
        // On click, the logout event is handled first and the tracking event is logged after it.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Paddings.small),
            text = stringResource(R.string.little_man_logout),
            onClick = {
                eventHandler.handleEvent(context, LittleManEventType.LOGOUT, false, null)
                eventHandler.logEvent(FireBaseEventProperty.EventName.CLICK_LOG_OUT, FireBaseEventProperty.Label.LOG_OUT)
            }
        )
    }
}

@Composable
fun LittleManFooter(
    state: LoginState,
    eventHandler: LittleManEventHandler,
) =
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Paddings.small),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FooterButtons(state, eventHandler)
    }
