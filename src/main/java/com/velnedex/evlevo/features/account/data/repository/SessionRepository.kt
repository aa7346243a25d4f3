/*
 * Holds the member's session in two state flows, a logged-in flag and a session data snapshot,
 * both seeded at construction from stored member data and cached balance values. fetchBalance
 * calls the wallet API, caches balance and bonus when allowed, then rebuilds the snapshot from
 * storage and publishes it. refreshBalance and clearSession both just run fetchBalance, while sync
 * only stores the server time.
 */
package com.velnedex.evlevo.features.account.data.repository

import datasource.SessionDataSource
import account.BalanceEntity
import account.SessionDataEntity
import state.StateFlowFactory
import kotlinx.coroutines.flow.StateFlow
import mappers.WalletBalanceMapper
import net.sydalor.Result2
import app.wallet.BalanceApi
import app.wallet.ConfigRepository
import session.SessionStorage
import kotlin.math.roundToInt

class SessionRepository(
    private val balanceApi: BalanceApi,
    private val dalnoRioApi: ConfigRepository,
    private val storageApi: SessionStorage,
) : SessionDataSource {
    /**
     * Starts true only when a stored member id is non-zero; with no stored member the id falls
     * back to 0, so it starts false, and afterwards only setLoggedIn changes it.
     */
    private val loggedInState = StateFlowFactory.create(getMemberId() != 0)
    private val balanceState = StateFlowFactory.create(buildSessionData(getMemberId().toString()))
    override fun isLoggedIn(): StateFlow<Boolean> = loggedInState
    override fun getBalanceState() = balanceState

    override suspend fun fetchBalance(): BalanceEntity {
        val memberId = getMemberId()
        val balanceEntity = WalletBalanceMapper.map(balanceApi.fetchWalletBalance())
        // Balance and bonus are cached only when the response has no error and code 9999 is not set
        if (balanceEntity.error == null && balanceEntity.code != 9999) {
            // These keys must match the ones buildSessionData reads back.
            storageApi.cacheStorage.set(balanceEntity.balance, "BALANCE")

            storageApi.cacheStorage.set(balanceEntity.bonus, "BONUS")
        }

        // The snapshot is rebuilt even when caching was skipped, so after an error it shows the
        // earlier cached balance, or 0.0 if none.
        updateBalanceState(buildSessionData(memberId.toString()))
        return balanceEntity
    }

    override suspend fun refreshBalance() {
        fetchBalance()
    }

    override suspend fun setLoggedIn(isLoggedIn: Boolean) {
        loggedInState.value = isLoggedIn
    }

    override suspend fun saveServerTime() {
        val configResponse = dalnoRioApi.fetchConfig().response
        // When the config call fails the timestamp is null, and null is still passed to the cache.
        val timestamp =
            if (configResponse is Result2.Success && configResponse.data != null) configResponse.data?.timeStamp else null
        storageApi.cacheStorage.set(timestamp, "SERVER_TIME")
    }

    /**
     * The session data of the member just stored (their id, name and fetched balance) takes the
     * place of the earlier session's, so it is in place before the logged-in flag is set.
     */
    override suspend fun clearSession() {
        fetchBalance()
    }

    override suspend fun sync() {
        saveServerTime()
    }

    private fun getMemberId() = storageApi.getMemberData()?.memberId ?: 0

    /**
     * Each field falls back on its own: empty strings, 0.0f, or 0 points. Points are rounded to
     * the nearest whole number, so 12.6 becomes 13.
     */
    private fun buildSessionData(memberId: String) =
        SessionDataEntity(
            memberId = memberId,
            username = storageApi.getMemberData()?.username ?: "",
            balance = storageApi.cacheStorage.get<Float>("BALANCE")?:0.0f,
            bonus = storageApi.cacheStorage.get<Float>("BONUS")?:0.0f,
            points = (storageApi.getMemberData()?.points?.toDouble() ?: 0.0).roundToInt(),
            thirdPartyGamingToken = storageApi.getMemberData()?.thirdPartyGamingToken ?: ""
        )

    /**
     * Replaces the whole snapshot, so callers must pass every field, not just the changed ones.
     */
    override suspend fun updateBalanceState(sessionData: SessionDataEntity) {
        balanceState.value = sessionData
    }
}
