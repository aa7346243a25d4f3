package com.velnedex.evlevo.casino.shared.domain.usecase

import app.session4.GameFinishedListener
import app.sdk.SharedSdk

class OnGameFinishedUseCase(
    private val sharedSdk: SharedSdk,
) : GameFinishedListener {
    override suspend fun processGameFinished() {
        // The balance is refreshed first, then the rewards the finished game may have earned.
        sharedSdk.sessionAPI.fetchBalance()
        sharedSdk.ballyRewardsAPI.refreshRewards()
    }
}
