/*
 * Subscribes one game to the regular jackpot on entering composition, and disposes a handle built
 * from the same inputs and name on leaving.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbytools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import app.web.bridge.JackpotActions
import com.velnedex.evlevo.casino.lobby.presentation.viewmodel.JackpotType
import gradient.SingleJackpotSubscriptionDisposable

@Composable
internal fun LaunchSubscribeUnsubscribeEffectForRegularJackpot(
    gameName: String,
    inputs: JackpotActions
) {
    // Keyed on Unit, so a changed gameName does not resubscribe.
    DisposableEffect(Unit) {
        val type = JackpotType.REGULAR
        inputs.subscribeJackpot(gameName, type)
        val disposable =
            SingleJackpotSubscriptionDisposable(inputs, gameName)

        onDispose {
            disposable.dispose()
        }
    }
}
