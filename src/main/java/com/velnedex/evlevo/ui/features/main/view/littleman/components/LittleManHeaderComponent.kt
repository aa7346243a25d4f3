/*
 * Draws the top header of the little-man panel on a brand gradient, with content chosen by the
 * login state. Logged-out users see a configured title with login and join buttons. Logged-in
 * users see a greeting, their name, an optional session-timer line and a row with balance and
 * rewards buttons. LittleManHeader turns the balance into a dollar label and passes it, the bonus
 * value, the points text and the enable and timer flags down to LoggedInHeaderButtons. Every
 * button click goes to the given LittleManEventHandler together with the current Android context.
 */
package com.velnedex.evlevo.ui.features.main.view.littleman.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velnedex.evlevo.R
import com.evlevo.sports.R as BR
import com.velnedex.evlevo.ui.features.main.view.littleman.models.LittleManEventType
import com.velnedex.compose.components.PrimaryButton
import com.velnedex.compose.components.SecondaryButton
import com.velnedex.compose.theme.Paddings
import tracking3.LittleManEventHandler
import androidx.compose.foundation.background
import app.session3.LoginState
import app.session3.LoginState.LoggedIn
import app.session3.LoginState.LoggedOut
import app.theme.getCondensedTitle
import app.theme.BrandGradients
import app.theme.regularFont
import java.util.Locale

/**
 * Padding around each logged-out button; headerHeight below fixes the height of the logged-in
 * button row.
 */
val headerPadding = Paddings.small
val headerHeight = 70f.dp

@Composable
internal fun LittleManHeader(
    littleManState: LoginState,
    eventHandler: LittleManEventHandler,
    enable: Boolean,
    showSessionTimer: Boolean,
    isSingleState: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(BrandGradients.createGradient())
            .padding(start = Paddings.small, end = Paddings.small, bottom = Paddings.large),
    ) {
        // A LoginState that is neither LoggedOut nor LoggedIn takes the else branch, so the
        // gradient column keeps its padding but draws nothing inside.
        when (littleManState) {
            is LoggedOut -> {
                LoggedOutHeaderText(littleManState)
                LoggedOutHeaderButtons(eventHandler)
            }

            is LoggedIn -> {
                LoggedInHeaderText(littleManState)

                // A negative balance shows only "$-" with no amount. Otherwise the amount gets two
                // decimals under Locale.US, so the separator is always a dot whatever the device
                // locale, e.g. 12.5 becomes "$12.50".
                val buttonText = StringBuilder()
                    .apply {
                        append("$")
                        if (littleManState.balance < 0) {
                            append("-")
                        } else {
                            val formattedFloat = "%.2f".format(Locale.US, littleManState.balance)
                            append(formattedFloat)
                        }
                    }
                    .toString()

                // The points count travels as pointsText, while the bonus value is what
                // LoggedInHeaderButtons receives in its points parameter.
                val points = littleManState.points.toString()

                LoggedInHeaderButtons(
                    balance = buttonText,
                    points = littleManState.bonus,
                    showBonus = littleManState.shouldShowBonus,
                    pointsText = points,
                    eventHandler = eventHandler,
                    enable = enable,
                    showSessionTimer = showSessionTimer,
                    isSingleState = isSingleState,
                )
            }

            else -> Unit
        }
    }
}

@Composable
fun LoggedInHeaderText(state: LoggedIn) {
    Text(
        text = stringResource(R.string.little_man_welcome, state.username),
        modifier = Modifier.padding(start = Paddings.small, top = Paddings.small, bottom = Paddings.extraSmall),
        color = MaterialTheme.colors.onPrimary,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.body1.copy(fontFamily = regularFont),
    )

    Text(
        text = state.username.uppercase(),
        modifier = Modifier.padding(start = Paddings.small, top = Paddings.extraSmall, end = Paddings.small),
        color = MaterialTheme.colors.onPrimary,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.getCondensedTitle(),
    )

    // The line appears only when the state's own flag is set. It fills the string resource with
    // timeOnline first and currentTime second, so the resource's placeholders must follow that
    // order.
    if (state.shouldShowSessionTimer) {
        Text(
            text = stringResource(
                R.string.little_man_session_timer_time_online_current_time,
                state.timeOnline,
                state.currentTime,
            ),
            modifier = Modifier.padding(start = Paddings.small, top = Paddings.extraSmall, end = Paddings.small),
            color = MaterialTheme.colors.onPrimary,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.caption.copy(fontFamily = regularFont),
        )
    }
}

@Composable
fun LoggedOutHeaderText(state: LoggedOut) {
    Text(
        text = state.expandableMenuConfig.littleManHeader?.uppercase().orEmpty(),
        modifier = Modifier.padding(start = Paddings.small, top = Paddings.small, bottom = Paddings.small),
        color = MaterialTheme.colors.onPrimary,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.getCondensedTitle(),
    )
}

@Composable
fun LoggedOutHeaderButtons(
    eventHandler: LittleManEventHandler,
) {
    // The context is read during composition so the click lambdas can hand it to the handler. Both
    // buttons pass false and null as the last two arguments and differ only in event type.
    val context = LocalContext.current
    Row {
        PrimaryButton(
            text = stringResource(R.string.login_button),
            modifier = Modifier.padding(headerPadding).weight(1f),
            onClick = {
                eventHandler.handleEvent(context, LittleManEventType.LOGIN, false, null)
            },
        )

        SecondaryButton(
            text = stringResource(R.string.join_now),
            modifier = Modifier.padding(headerPadding).weight(1f),
            onClick = { eventHandler.handleEvent(context, LittleManEventType.JOIN_NOW, false, null) },
        )
    }
}

@Composable
fun LoggedInHeaderButtons(
    balance: String,
    points: Float,
    showBonus: Boolean,
    pointsText: String,
    eventHandler: LittleManEventHandler,
    enable: Boolean,
    showSessionTimer: Boolean,
    isSingleState: Boolean,
) {
    val context = LocalContext.current
    // A fixed height keeps the balance and rewards buttons the same height whatever their content.
    Row(
        modifier = Modifier
            .height(headerHeight)
            .padding(top = Paddings.small),
    ) {
        // The balance button gets the timer flag only when enable is also true, so a disabled
        // header never shows it there.
        LittleManBalanceButton(
            balance,
            points,
            showBonus,
            eventHandler,
            context,
            showSessionTimer && enable,
            Modifier.weight(1f),
        )

        // When enable is false, the rewards button is left out and the balance button's weight of
        // 1 fills the whole row. With the timer off, weights 1 and 0.3 give balance about 77% of
        // the width (1/1.3). With the timer on, the two buttons split the row equally.
        if (enable) {
            // The rewards button takes less space while the session timer flag is off
            LittleManRewardsButton(
                showSessionTimer,
                pointsText,
                eventHandler,
                context,
                Modifier.weight(if (!showSessionTimer) 0.3f else 1f),
                isSingleState,
            )
        }
    }
}
