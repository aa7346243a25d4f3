package com.velnedex.evlevo.ui.features.casino.rewards

import datasource.BallyRewardDataSource
import rewards.RewardsApi

/**
 * Lets the casino refresh the member's rewards (opt-in and points).
 */
class RewardsApiImpl(private val rewardDataSource: BallyRewardDataSource) : RewardsApi {
    override suspend fun refreshRewards() {
        rewardDataSource.refreshRewards()
    }
}
