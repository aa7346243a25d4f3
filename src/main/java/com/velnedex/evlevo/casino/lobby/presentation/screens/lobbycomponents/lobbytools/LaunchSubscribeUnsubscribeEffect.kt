package com.velnedex.evlevo.casino.lobby.presentation.screens.lobbycomponents.lobbytools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import app.web.bridge.JackpotActions
import com.velnedex.evlevo.casino.lobby.presentation.viewmodel.JackpotType
import gradient.JackpotSubscriptionDisposable

@Composable
fun LaunchSubscribeUnsubscribeEffect(
    gameNames: List<String>,
    inputs: JackpotActions,
    jackpotType: JackpotType
) {
    // Keyed on Unit, so the effect runs once per entry into composition; later changes to
    // gameNames or jackpotType are not picked up until the composable leaves and re-enters.
    DisposableEffect(Unit) {
        gameNames.forEach {
            inputs.showJackpot(it, jackpotType)
        }
        // Created after the showJackpot calls and disposed when the composable leaves composition.
        val disposable = JackpotSubscriptionDisposable(gameNames, inputs, jackpotType)

        onDispose {
            disposable.dispose()
        }
    }
}
