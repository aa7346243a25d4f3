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
    // Keyed on gameNames and jackpotType, so the effect is disposed and rerun whenever
    // either of them changes while the composable stays in composition.
    DisposableEffect(gameNames, jackpotType) {
        gameNames.forEach {
            inputs.subscribeJackpot(it, jackpotType)
        }
        // Created after the subscribeJackpot calls and disposed when the composable leaves
        // composition.
        val disposable = JackpotSubscriptionDisposable(gameNames, inputs, jackpotType)

        onDispose {
            disposable.dispose()
        }
    }
}
