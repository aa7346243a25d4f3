/*
 * Asks the API whether the user has consented, on the IO dispatcher, and wraps the consented flag
 * in an OptInResult.
 */
package com.velnedex.evlevo.features.ballyrewardhub.rewards.domain.usecase

import galvolix.GalvoLixApi as BallyRewardHubApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.sydalor.Result2
import response.OptInResult
import app.async.CheckOptInUseCase2

internal class CheckOptInUseCase(
    private val ballyGalvoLixApi: BallyRewardHubApi
) : CheckOptInUseCase2 {

    override suspend fun invoke() = withContext(Dispatchers.IO) {
        val result = ballyGalvoLixApi.getOptIn()
        // A failed call reads as not opted in, so the repository then skips the balance fetch and
        // shows zero.
        if (result is Result2.Success) OptInResult(result.data.consented) else OptInResult(false)
    }

}
