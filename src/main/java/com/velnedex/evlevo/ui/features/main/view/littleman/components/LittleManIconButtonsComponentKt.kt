/*
 * Builds a shortcuts panel: a gradient column holding a heading, an optional clickable banner, and
 * a grid of icon buttons chosen by login state. Every click hands a LittleManEventType, the
 * current Context and an optional link to LittleManEventHandler.handleEvent. Each grid button also
 * calls logEvent, while the banner does not. Logged-in users get two extra buttons placed ahead of
 * the shared help and play-responsibly pair built by createAlwaysPresentBoxedIconButtonData.
 */
package com.velnedex.evlevo.ui.features.main.view.littleman.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.menu.BoxedIconButtonData
import com.velnedex.evlevo.R
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty.EventName
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty.Label
import com.velnedex.evlevo.ui.features.main.view.littleman.models.LittleManEventType
import com.velnedex.compose.components.BoxedIconButtonGrid
import com.velnedex.compose.components.ImageWrapper
import com.velnedex.compose.theme.Paddings
import com.velnedex.compose.theme.ballyColors
import tracking3.LittleManEventHandler
import app.session3.LoginState

/**
 * Makes the whole padded, full-width box clickable, so a tap anywhere on the wrapped image fires
 * onClick.
 */
@Composable
public fun ConfigurableBanner(onClick: () -> Unit, text: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Paddings.medium)
            .clickable { onClick() }
    ) {
        ImageWrapper(text)
    }
}

@Composable
public fun LittleManIconButtons(state: LoginState, eventHandler: LittleManEventHandler, text: String?) {
    // The Context is read here during composition because the click lambdas run later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // Background comes before padding, so the gradient fills the whole area including the large
    // inner padding.
    val modifier = Modifier
        .fillMaxSize()
        .background(Brush.verticalGradient(listOf(ballyColors().gradientStart, ballyColors().gradientEnd)))
        .padding(Paddings.large)
    Column(modifier = modifier) {
        YourShortcutsText()
        // A null text hides the banner entirely, but an empty string still renders it.
        if (text != null) {
            ConfigurableBanner({
                // The navigation link is read from state when the banner is tapped, not when it is
                // composed.
                eventHandler.handleEvent(context, LittleManEventType.BANNER, true, state.expandableMenuConfig.bannerNavigationLink)
            }, text)
        }
        // Logged-in grid order is withdraw, game history, help, play responsibly. Any LoginState
        // other than LoggedIn or LoggedOut renders no grid.
        if (state is LoginState.LoggedIn) {
            // Logged-in users also get withdraw and game history shortcuts
            BoxedIconButtonGrid(listOf(
                BoxedIconButtonData(R.drawable.ic_withdraw, R.string.withdraw, R.string.withdraw) {
                    eventHandler.handleEvent(context, LittleManEventType.WITHDRAW, true, null)
                    eventHandler.logEvent(EventName.CLICK_WITHDRAW, Label.WITHDRAW)
                },
                BoxedIconButtonData(R.drawable.ic_game_history_little_man, R.string.game_history, R.string.game_history) {
                    eventHandler.handleEvent(context, LittleManEventType.GAME_HISTORY, true, null)
                    eventHandler.logEvent(EventName.CLICK_GAMING_HISTORY, Label.GAMING_HISTORY)
                }
            ) + createAlwaysPresentBoxedIconButtonData(context, eventHandler))
        } else if (state is LoginState.LoggedOut) {
            BoxedIconButtonGrid(createAlwaysPresentBoxedIconButtonData(context, eventHandler))
        }
    }
}

@Composable
public fun YourShortcutsText() {
    Text(
        text = stringResource(R.string.your_shortcuts),
        modifier = Modifier.padding(top = Paddings.medium),
        color = MaterialTheme.colors.onPrimary,
        style = MaterialTheme.typography.body1
    )
}

/**
 * Takes the Context as a parameter because it is not composable. It builds a fresh two-item list
 * on each call, and both items pass false and a null link to handleEvent.
 */
public fun createAlwaysPresentBoxedIconButtonData(context: Context, eventHandler: LittleManEventHandler): List<BoxedIconButtonData> {
    return listOf(
        BoxedIconButtonData(R.drawable.ic_help, R.string.help, R.string.help) {
            eventHandler.handleEvent(context, LittleManEventType.HELP, false, null)
            eventHandler.logEvent(EventName.CLICK_HELP_AND_FAQ, Label.HELP_AND_FAQ)
        },
        BoxedIconButtonData(R.drawable.ic_play_responsibly, R.string.play_responsibly, R.string.play_responsibly) {
            eventHandler.handleEvent(context, LittleManEventType.PLAY_RESPONSIBLY, false, null)
            eventHandler.logEvent(EventName.CLICK_PLAY_RESPONSIBLY, Label.PLAY_RESPONSIBLY)
        }
    )
}
