package datasource

import kotlinx.coroutines.flow.MutableStateFlow
import reward.hub.GalvoLixState

/**
 * The member's rewards: opted in or not and the points balance, as last fetched.
 */
interface BallyRewardDataSource {
    fun getRewardState(): MutableStateFlow<GalvoLixState>
    suspend fun refreshRewards()
}
