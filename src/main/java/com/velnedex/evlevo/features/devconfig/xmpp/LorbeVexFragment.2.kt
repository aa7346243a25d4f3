/*
 * Renders a scrolling debug screen that shows XMPP connection details and fires test events
 * through the view model. It collects three state flows from the view model with collectAsState,
 * so each new value recomposes the rows that read it. The login-id text field writes its text back
 * into eventTypeState, which then returns here as initialValue. Each button passes a fixed event
 * name to sendEvent and then finishes the host activity. Only the first two buttons skip that work
 * while the field is blank.
 */
package com.velnedex.evlevo.features.devconfig.xmpp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardActions
import androidx.fragment.app.FragmentActivity
import com.velnedex.evlevo.R
import com.velnedex.compose.components.CustomBasicTextField
import com.velnedex.compose.components.CustomButton
import com.velnedex.compose.theme.Paddings
import com.velnedex.compose.theme.ballyTheme
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import app.xmpp.XmppState as XMPPState

/**
 * The opt-in covers the use of LocalSoftwareKeyboardController, which the annotation marks as
 * experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LorbeVexScreen(
    xmppViewModel: XmppViewModel,
    activity: FragmentActivity?
) {
    // Every component is built inside the theme wrapper, so text, fields and buttons take their
    // styling from it.
    ballyTheme {
        // The controller can be null, so the field's keyboard action calls hide through a safe
        // call and does nothing without one.
        val keyboardController = LocalSoftwareKeyboardController.current
        // This is the live text of the login-id field. The field writes eventTypeState.value on
        // each edit, so the typed text comes back here and the field shows it. The same value
        // gates the first two buttons.
        val initialValue by xmppViewModel.eventTypeState.collectAsState()
        // This supplies the chat URL, port and current login id shown in the rows below.
        val debugState by xmppViewModel.debugState.collectAsState()
        val status by xmppViewModel.statusState.collectAsState()

        // The long column of buttons can be taller than the screen, so the column scrolls. The
        // padding comes after verticalScroll, so it sits inside the scrolling content.
        Column(
            modifier = Modifier
                .fillMaxSize(1f)
                .verticalScroll(rememberScrollState())
                .padding(Paddings.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.padding(bottom = Paddings.medium),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The value is copied to a local because a property delegated with by cannot be
                // smart-cast. The local lets the is check below expose status.
                val xmppStatus = status
                // When the state is anything other than Initialised, the row stays empty, but its
                // bottom padding still takes up space.
                if (xmppStatus is XMPPState.Initialised) {
                    Text("Status: ", fontWeight = FontWeight.Medium)
                    // The status name is drawn on a background in the color carried by that
                    // status, so the color changes along with the state.
                    Text(xmppStatus.status.name, Modifier.background(xmppStatus.status.color))
                }
            }

            Row(
                modifier = Modifier.padding(bottom = Paddings.medium),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text("Chat Url: ", fontWeight = FontWeight.Medium)
                // This shows the chat URL exactly as debugState holds it.
                Text(debugState.chatUrl)
            }

            Row(
                modifier = Modifier.padding(bottom = Paddings.medium),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text("Port:", fontWeight = FontWeight.Medium)
                // The port is turned into text with toString, so it shows the raw number with no
                // formatting.
                Text(debugState.port.toString())
            }

            Row(
                modifier = Modifier.padding(bottom = Paddings.medium),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(stringResource(R.string.xmpp_current_login_id), fontWeight = FontWeight.Medium)
                // This row reads debugState, not eventTypeState. Typing in the field below does
                // not change it directly.
                Text(debugState.loginId.toString())
            }

            // The field opens a number keyboard and limits input to 10 characters. Its Done action
            // only hides the keyboard and sends nothing. Each change stores loginId.text straight
            // into eventTypeState.value, so the field needs that state to be writable.
            CustomBasicTextField(
                R.string.xmpp_login_id_text_field,
                initialValue,
                modifier = Modifier.fillMaxWidth(1f),
                keyboardType = KeyboardType.Number,
                maxChar = 10,
                imeAction = ImeAction.Done,
                keyboardActions = KeyboardActions(onAny = {
                    keyboardController?.hide()
                }),
                onValueChange = { loginId ->
                    xmppViewModel.eventTypeState.value = loginId.text
                }
            )

            // Each button sends its event and closes the debug screen
            CustomButton(
                text = stringResource(R.string.xmpp_concurrent_logout),
                modifier = Modifier.padding(bottom = Paddings.medium),
                onClick = {
                    if (initialValue.isNotBlank()) {
                        // This sends only when the field holds a non-blank value. With an empty
                        // field or "   ", a tap does nothing at all: no event and no finish.
                        xmppViewModel.sendEvent("ConcurrentLogoutEvent")
                        // The activity is nullable. When it is null, the event is still sent but
                        // the screen stays open.
                        activity?.finish()
                    }
                }
            )

            CustomButton(
                text = stringResource(R.string.xmpp_session_expired),
                modifier = Modifier.padding(bottom = Paddings.medium),
                onClick = {
                    if (initialValue.isNotBlank()) {
                        // This uses the same non-blank gate as the concurrent-logout button, so a
                        // blank field blocks both the event and the finish.
                        xmppViewModel.sendEvent("SessionExpiredEvent")
                        activity?.finish()
                    }
                }
            )

            // From here on, no button checks the login-id field. Each one sends its event and
            // finishes the activity even when the field is empty.
            CustomButton(
                text = stringResource(R.string.xmpp_wager_blocked),
                modifier = Modifier.padding(bottom = Paddings.medium),
                onClick = {
                    xmppViewModel.sendEvent("WagerBlockedEvent")
                    activity?.finish()
                }
            )

            // The string is passed to sendEvent exactly as written. Any receiver that matches on
            // event names must use this exact spelling, which has no Event suffix.
            CustomButton(
                text = stringResource(R.string.xmpp_wager_account_bet_limit_breached),
                modifier = Modifier.padding(bottom = Paddings.medium),
                onClick = {
                    xmppViewModel.sendEvent("WagerAccountBetLimitBreached")
                    activity?.finish()
                }
            )

            CustomButton(
                text = stringResource(R.string.xmpp_session_limit_blocked_event),
                modifier = Modifier.padding(bottom = Paddings.medium),
                onClick = {
                    xmppViewModel.sendEvent("SessionLimitBlockedEvent")
                    activity?.finish()
                }
            )

            CustomButton(
                text = stringResource(R.string.xmpp_spending_limit_exceeded_event),
                modifier = Modifier.padding(bottom = Paddings.medium),
                onClick = {
                    xmppViewModel.sendEvent("SpendingLimitExceededEvent")
                    activity?.finish()
                }
            )

            CustomButton(
                text = stringResource(R.string.xmpp_spending_limit_exceeded_enhanced),
                modifier = Modifier.padding(bottom = Paddings.medium),
                onClick = {
                    xmppViewModel.sendEvent("SpendingLimitExceededEnhancedEvent")
                    activity?.finish()
                }
            )

            CustomButton(
                text = stringResource(R.string.xmpp_confirm_new_limit),
                modifier = Modifier.padding(bottom = Paddings.medium),
                onClick = {
                    xmppViewModel.sendEvent("PendingLimitsAwaitConfirmationEvent")
                    activity?.finish()
                }
            )

            CustomButton(
                text = stringResource(R.string.xmpp_session_limit_exceeded_event),
                modifier = Modifier.padding(bottom = Paddings.medium),
                onClick = {
                    xmppViewModel.sendEvent("SessionLimitExceededEvent")
                    activity?.finish()
                }
            )

            // The label comes from the session reminder resource, but the name sent is the literal
            // "DalnoRioEvent", used as it stands.
            CustomButton(
                text = stringResource(R.string.xmpp_session_reminder_event),
                modifier = Modifier.padding(bottom = Paddings.medium),
                onClick = {
                    xmppViewModel.sendEvent("DalnoRioEvent")
                    activity?.finish()
                }
            )

            CustomButton(
                text = stringResource(R.string.xmpp_geo_token_expired_event),
                modifier = Modifier.padding(bottom = Paddings.medium),
                onClick = {
                    xmppViewModel.sendEvent("GeoTokenExpiredEvent")
                    activity?.finish()
                }
            )

            CustomButton(
                text = stringResource(R.string.xmpp_geo_token_invalid_event),
                modifier = Modifier.padding(bottom = Paddings.medium),
                onClick = {
                    xmppViewModel.sendEvent("GeoTokenInvalidEvent")
                    activity?.finish()
                }
            )

            CustomButton(
                text = stringResource(R.string.xmpp_out_of_jurisdiction_event),
                modifier = Modifier.padding(bottom = Paddings.medium),
                onClick = {
                    xmppViewModel.sendEvent("OutOfJurisdictionEvent")
                    activity?.finish()
                }
            )

            CustomButton(
                text = stringResource(R.string.xmpp_unable_to_locate_event),
                modifier = Modifier.padding(bottom = Paddings.medium),
                onClick = {
                    xmppViewModel.sendEvent("UnableToLocateEvent")
                    activity?.finish()
                }
            )

            // This is the last event button. Like the others after the first two, it sends with no
            // check on the field before finishing.
            CustomButton(
                text = stringResource(R.string.xmpp_w2gwin_event),
                modifier = Modifier.padding(bottom = Paddings.medium),
                onClick = {
                    xmppViewModel.sendEvent("W2GWinEvent")
                    activity?.finish()
                }
            )

        }
    }
}
