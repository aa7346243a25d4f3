package datasource

import account.BalanceEntity
import account.SessionDataEntity
import kotlinx.coroutines.flow.StateFlow

/**
 * The logged-in flag and the session's member and balance data.
 */
interface SessionDataSource {
    fun isLoggedIn(): StateFlow<Boolean>
    fun getBalanceState(): StateFlow<SessionDataEntity>
    suspend fun fetchBalance(): BalanceEntity
    suspend fun refreshBalance()
    suspend fun setLoggedIn(isLoggedIn: Boolean)
    suspend fun saveServerTime()
    suspend fun updateBalanceState(sessionData: SessionDataEntity)
    suspend fun clearSession()
    suspend fun sync()
}
