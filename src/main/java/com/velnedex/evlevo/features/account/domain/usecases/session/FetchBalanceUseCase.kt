/*
 * Requests the balance from the session data source and wraps it in a Result, which succeeds only
 * when the response code falls in the success range.
 */
package com.velnedex.evlevo.features.account.domain.usecases.session

import contracts.BalanceFetcher
import datasource.SessionDataSource
import responsecode.SuccessCodeRange

class FetchBalanceUseCase(private val sessionDataSource: SessionDataSource): BalanceFetcher {

    override suspend fun fetchBalance(): Result<Float> {
        val response = sessionDataSource.fetchBalance()
        return if (response.code in SuccessCodeRange.range) {
            Result.success(response.balance)
        } else {
            // A failed response that carries no error of its own gets a generic Throwable, so the
            // failure always has a cause.
            Result.failure(response.error ?: Throwable("Balance fetch request failed"))
        }
    }
}
