package com.velnedex.evlevo.casino.shared.domain.usecase

import app.session4.GameFinishedListener
import app.sdk.SharedSdk

class OnGameFinishedUseCase(
    private val sharedSdk: SharedSdk,
) : GameFinishedListener {
    override suspend fun processGameFinished() {
        // Waits for the session to be ready, because the claim runs through the session.
        sharedSdk.sessionApi.awaitReady()
        sharedSdk.ballyRewardsApi.claim()
    }
}
