package com.velnedex.evlevo.features.ballyrewardhub.rewards.domain.usecase

import api.BallyRewardHubApi
import kotlinx.coroutines.l0_2
import kotlinx.coroutines.withContext
import net.sydalor.Result2
import results.OptInResult
import app.async.CheckOptInUseCase2

internal class CheckOptInUseCase(
    private val ballyGalvoLixApi: BallyRewardHubApi
) : CheckOptInUseCase2 {

    /**
     * Any non-success response is treated as not opted in, which also hides the balance.
     */
    override suspend fun invoke() = withContext(l0_2.b) {
        val result = ballyGalvoLixApi.getOptIn()
        if (result is Result2.Success) OptInResult(result.data.optedIn) else OptInResult(false)
    }

}
