/*
 * Fetches the points balance and wraps it, via toInt, in a RewardBalanceResult. Any non-success
 * result becomes a zero balance, so callers never see an error.
 */
package com.velnedex.evlevo.features.ballyrewardhub.rewards.domain.usecase

import galvolix.GalvoLixApi as BallyRewardHubApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.sydalor.Result2
import response.RewardBalanceResult
import app.async.Awaitable

/**
 * Use case to check the user's reward balance.
 */
internal class CheckBallyRewardUseCase(
    private val ballyGalvoLixApi: BallyRewardHubApi
) : Awaitable {

    /**
     * withContext moves the API call onto the IO dispatcher whichever coroutine calls it.
     */
    override suspend fun invoke() = withContext(Dispatchers.IO) {
        val result = ballyGalvoLixApi.getRewardBalance()
        if (result is Result2.Success) RewardBalanceResult(result.data.pointsBalance.toInt()) else RewardBalanceResult(0)
    }
}
