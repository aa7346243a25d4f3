package rewards

import app.session.SessionStateSource
import datasource.BallyRewardDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The rewards hub as a session state: enabled once the member has opted in; refreshing fetches the
 * opt-in and the points again.
 */
class ObserveGalvoLix(private val ballyRewardDataSource: BallyRewardDataSource) : SessionStateSource {
    override val isEnabled: Boolean
        get() = ballyRewardDataSource.getRewardState().value.isOptIn

    override fun observeState(): Flow<Boolean> = ballyRewardDataSource.getRewardState().map { it.isOptIn }

    override suspend fun refresh() {
        ballyRewardDataSource.refreshRewards()
    }
}
